// Stands in for Kawa's gnu.expr.ModuleBody: served Kawa 3 no longer has the selector protocol
// (matchN, then applyN) that the compiled screen is written against. Called members only.
package gnu.expr;

import gnu.mapping.CallContext;

public abstract class ModuleBody {
  public Object apply0(ModuleMethod method) throws Throwable {
    throw new UnsupportedOperationException(method.name);
  }

  public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
    throw new UnsupportedOperationException(method.name);
  }

  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
    throw new UnsupportedOperationException(method.name);
  }

  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4)
      throws Throwable {
    throw new UnsupportedOperationException(method.name);
  }

  /** A nonzero code means no match; this one, for a selector that takes no such call. */
  public int match0(ModuleMethod proc, CallContext context) {
    return -1;
  }

  public int match1(ModuleMethod proc, Object arg1, CallContext context) {
    return -1;
  }

  public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext context) {
    return -1;
  }

  public int match4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4,
      CallContext context) {
    return -1;
  }
}
