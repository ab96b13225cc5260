// Stands in for Kawa's gnu.mapping.CallContext: where a match stores the procedure, the argument
// count and the arguments for the apply that follows. Served Kawa 3 no longer has these fields.
package gnu.mapping;

import gnu.expr.ModuleMethod;

public class CallContext {
  public ModuleMethod proc;
  public int pc;
  public Object value1, value2, value3, value4;
}
