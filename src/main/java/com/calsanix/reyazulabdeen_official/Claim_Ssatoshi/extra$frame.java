/*
 * Routes calls on Kawa procedure objects to the code of the extra module. Each ModuleMethod
 * carries an integer selector. The matchN methods check that N arguments suit that selector and
 * store them in a CallContext, and the applyN methods make the actual call. Selectors are grouped
 * by argument count (zero, one, two and four), and selector 3 accepts both one and two arguments.
 * Targets are either static lambdas on extra or instance methods on the $main object, and any
 * selector not listed here falls through to the ModuleBody superclass.
 */
package com.calsanix.reyazulabdeen_official.Claim_Ssatoshi;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * One frame serves many procedures, so the selector is the only thing that tells them apart, and
 * the same number must mean the same target in every matchN and applyN method.
 */
public class extra$frame extends ModuleBody {
  /**
   * Receiver for every instance-routed selector; it must be assigned before any of those selectors
   * is applied, or the call throws NullPointerException.
   */
  extra $main;

  /**
   * Zero-argument dispatch; each selector either calls a static lambda on extra or an instance
   * handler on $main and returns its result directly.
   */
  public Object apply0(ModuleMethod method) throws Throwable {
    switch (method.selector) {
      case 15: return extra.lambda2();
      // $define returns nothing, so Values.empty is handed back to give the caller a result value.
      case 16: $main.$define(); return Values.empty;
      case 17: return extra.lambda3();
      case 18: return extra.lambda4();
      case 19: return $main.extra$BackPressed();
      case 20: return $main.extra$Initialize();
      case 21: return extra.lambda5();
      case 22: return extra.lambda6();
      case 23: return extra.lambda7();
      case 24: return extra.lambda8();
      case 25: return extra.lambda9();
      case 26: return extra.lambda10();
      case 27: return extra.lambda11();
      case 28: return extra.lambda12();
      case 29: return extra.lambda13();
      case 30: return extra.lambda14();
      case 31: return $main.Button1$Click();
      case 32: return extra.lambda15();
      case 33: return extra.lambda16();
      case 34: return $main.Button2$Click();
      case 35: return extra.lambda17();
      case 36: return extra.lambda18();
      case 37: return $main.Button3$Click();
      case 38: return extra.lambda19();
      case 39: return extra.lambda20();
      case 40: return $main.Button4$Click();
      case 41: return extra.lambda21();
      case 42: return extra.lambda22();
      case 43: return $main.Button5$Click();
      case 44: return extra.lambda23();
      case 45: return extra.lambda24();
      case 47: return extra.lambda25();
      case 48: return extra.lambda26();
      case 50: return extra.lambda27();
      case 51: return extra.lambda28();
      case 52: return $main.AdMobInterstitial1$AdLoaded();
      case 53: return extra.lambda29();
      case 54: return extra.lambda30();
      case 56: return extra.lambda31();
      case 57: return extra.lambda32();
      case 58: return $main.AdMobInterstitial2$AdLoaded();
      case 59: return extra.lambda33();
      case 60: return extra.lambda34();
      case 61: return $main.AdMobInterstitial3$AdLoaded();
      case 62: return extra.lambda35();
      case 63: return extra.lambda36();
      case 64: return $main.AdMobInterstitial4$AdLoaded();
      case 65: return extra.lambda37();
      case 66: return extra.lambda38();
      case 67: return $main.AdMobInterstitial5$AdLoaded();
      // Selectors such as 46, 49 and 55 take two arguments, so they are absent here and reach the
      // superclass if applied with none.
      default: return super.apply0(method);
    }
  }

  /**
   * With no arguments there is nothing to type-check, so each listed selector is accepted
   * unconditionally; pc records the argument count, 0 here, matching 1, 2 and 4 in the other match
   * methods.
   */
  public int match0(ModuleMethod proc, CallContext context) {
    switch (proc.selector) {
      case 15:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 16:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 17:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 18:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 19:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 20:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 21:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 22:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 23:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 24:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 25:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 26:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 27:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 28:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 29:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 30:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 31:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 32:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 33:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 34:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 35:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 36:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 37:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 38:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 39:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 40:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 41:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 42:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 43:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 44:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 45:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 47:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 48:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 50:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 51:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 52:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 53:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 54:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 56:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 57:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 58:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 59:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 60:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 61:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 62:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 63:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 64:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 65:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 66:
        context.proc = proc;
        context.pc = 0;
        return 0;
      case 67:
        context.proc = proc;
        context.pc = 0;
        return 0;
    }
    // Unlisted selectors are left to the superclass to accept or reject.
    return super.match0(proc, context);
  }

  /**
   * One-argument dispatch; selectors whose targets need a Symbol cast here, while the others pass
   * the Object through untouched.
   */
  public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
    switch (method.selector) {
      case 1: $main.androidLogForm(arg1); return Values.empty;
      // A failed cast is rethrown as WrongType naming the procedure and argument position 1; a
      // null arg1 passes the cast because casting null never throws, even though match1 rejects
      // it.
      case 3: {
        Symbol symbol;
        try {
          symbol = (Symbol) arg1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
        }
        return $main.lookupInFormEnvironment(symbol);
      }
      case 5: {
        Symbol symbol;
        try {
          symbol = (Symbol) arg1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "is-bound-in-form-environment", 1, arg1);
        }
        return $main.isBoundInFormEnvironment(symbol);
      }
      // Selectors 1, 10, 11 and 12 route to methods that return nothing, so each yields
      // Values.empty.
      case 10: $main.addToFormDoAfterCreation(arg1); return Values.empty;
      case 11: $main.sendError(arg1); return Values.empty;
      // No Throwable check happens on this path; only match1 enforces that type for selector 12.
      case 12: $main.processException(arg1); return Values.empty;
      default: return super.apply1(method, arg1);
    }
  }

  /**
   * Stores the single argument in value1 only after its type check passes, so a rejected call
   * leaves context.proc unchanged.
   */
  public int match1(ModuleMethod proc, Object arg1, CallContext context) {
    switch (proc.selector) {
      case 1:
        context.value1 = arg1;
        context.proc = proc;
        context.pc = 1;
        return 0;
      case 3:
        // instanceof is false for null, so a null symbol is rejected here before any apply
        // happens.
        if (arg1 instanceof Symbol) {
          context.value1 = arg1;
          context.proc = proc;
          context.pc = 1;
          return 0;
        }
        // The same negative code is used for every rejected first argument in this class, across
        // match1, match2 and match4.
        return -786431;
      case 5:
        if (arg1 instanceof Symbol) {
          context.value1 = arg1;
          context.proc = proc;
          context.pc = 1;
          return 0;
        }
        return -786431;
      case 10:
        context.value1 = arg1;
        context.proc = proc;
        context.pc = 1;
        return 0;
      case 11:
        context.value1 = arg1;
        context.proc = proc;
        context.pc = 1;
        return 0;
      case 12:
        // Only a Throwable is accepted as the argument for selector 12.
        if (arg1 instanceof Throwable) {
          context.value1 = arg1;
          context.proc = proc;
          context.pc = 1;
          return 0;
        }
        return -786431;
    }
    return super.match1(proc, arg1, context);
  }

  /**
   * Two-argument dispatch; only the first argument is ever cast, and the second is always passed
   * on as a plain Object.
   */
  public Object apply2(ModuleMethod method, Object arg1, Object arg2)
      throws Throwable {
    switch (method.selector) {
      case 2: {
        Symbol symbol;
        try {
          symbol = (Symbol) arg1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "add-to-form-environment", 1, arg1);
        }
        $main.addToFormEnvironment(symbol, arg2); return Values.empty;
      }
      // Selector 3 also appears in apply1, so lookupInFormEnvironment is reachable with or without
      // the second argument.
      case 3: {
        Symbol symbol;
        try {
          symbol = (Symbol) arg1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
        }
        return $main.lookupInFormEnvironment(symbol, arg2);
      }
      case 6: {
        Symbol symbol;
        try {
          symbol = (Symbol) arg1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
        }
        $main.addToGlobalVarEnvironment(symbol, arg2); return Values.empty;
      }
      // Selectors 7 and 9 take both arguments untyped and return nothing, hence Values.empty.
      case 7: $main.addToEvents(arg1, arg2); return Values.empty;
      case 9: $main.addToGlobalVars(arg1, arg2); return Values.empty;
      case 14: return $main.lookupHandler(arg1, arg2);
      // Selectors 46, 49 and 55 forward both values to per-component GotValue handlers on $main
      // and return whatever those produce.
      case 46: return $main.extraf$GotValue(arg1, arg2);
      case 49: return $main.earning$GotValue(arg1, arg2);
      case 55: return $main.limit$GotValue(arg1, arg2);
      default: return super.apply2(method, arg1, arg2);
    }
  }

  /**
   * Only selectors 2, 3 and 6 check a type, the Symbol in arg1; the rest accept any pair,
   * including nulls.
   */
  public int match2(ModuleMethod proc, Object arg1, Object arg2,
      CallContext context) {
    switch (proc.selector) {
      case 2:
        if (arg1 instanceof Symbol) {
          context.value1 = arg1;
          context.value2 = arg2;
          context.proc = proc;
          context.pc = 2;
          return 0;
        }
        // Rejection happens before value1 or value2 is written, so the context keeps whatever it
        // held before.
        return -786431;
      case 3:
        if (arg1 instanceof Symbol) {
          context.value1 = arg1;
          context.value2 = arg2;
          context.proc = proc;
          context.pc = 2;
          return 0;
        }
        return -786431;
      case 6:
        if (arg1 instanceof Symbol) {
          context.value1 = arg1;
          context.value2 = arg2;
          context.proc = proc;
          context.pc = 2;
          return 0;
        }
        return -786431;
      case 7:
        context.value1 = arg1;
        context.value2 = arg2;
        context.proc = proc;
        context.pc = 2;
        return 0;
      case 9:
        context.value1 = arg1;
        context.value2 = arg2;
        context.proc = proc;
        context.pc = 2;
        return 0;
      case 14:
        context.value1 = arg1;
        context.value2 = arg2;
        context.proc = proc;
        context.pc = 2;
        return 0;
      case 46:
        context.value1 = arg1;
        context.value2 = arg2;
        context.proc = proc;
        context.pc = 2;
        return 0;
      case 49:
        context.value1 = arg1;
        context.value2 = arg2;
        context.proc = proc;
        context.pc = 2;
        return 0;
      case 55:
        context.value1 = arg1;
        context.value2 = arg2;
        context.proc = proc;
        context.pc = 2;
        return 0;
    }
    return super.match2(proc, arg1, arg2, context);
  }

  /**
   * Four-argument dispatch; selector 8 passes all four arguments untyped, while selector 13 casts
   * each one to the type dispatchEvent needs.
   */
  public Object apply4(ModuleMethod method, Object arg1, Object arg2,
      Object arg3, Object arg4) throws Throwable {
    switch (method.selector) {
      case 8: $main.addToComponents(arg1, arg2, arg3, arg4); return Values.empty;
      // Arguments are cast in order 1 to 4, so when several are wrong the WrongType reports the
      // first one, for example position 2 if arg2 is an Integer and arg3 is also wrong.
      case 13: {
        Component component;
        try {
          component = (Component) arg1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 1, arg1);
        }
        String componentName;
        try {
          componentName = (String) arg2;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 2, arg2);
        }
        String eventName;
        try {
          eventName = (String) arg3;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 3, arg3);
        }
        Object[] args;
        try {
          // Array casts follow Java covariance, so a String[] passes as Object[]; a null also
          // passes, since casting null never throws.
          args = (Object[]) arg4;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 4, arg4);
        }
        return $main.dispatchEvent(component, componentName, eventName, args);
      }
      default: return super.apply4(method, arg1, arg2, arg3, arg4);
    }
  }

  /**
   * Fills value1 to value4 and sets pc to 4 on success; for selector 13 each argument is checked
   * just before it is stored.
   */
  public int match4(ModuleMethod proc, Object arg1, Object arg2, Object arg3,
      Object arg4, CallContext context) {
    switch (proc.selector) {
      case 8:
        context.value1 = arg1;
        context.value2 = arg2;
        context.value3 = arg3;
        context.value4 = arg4;
        context.proc = proc;
        context.pc = 4;
        return 0;
      case 13:
        // Each failed check returns its own code, one higher for each later argument: -786431 for
        // arg1 up to -786428 for arg4. Slots for earlier arguments may already be written when a
        // later check fails, but proc and pc are set only after all four pass.
        if (!(arg1 instanceof Component)) return -786431;
        context.value1 = arg1;
        if (!(arg2 instanceof String)) return -786430;
        context.value2 = arg2;
        if (!(arg3 instanceof String)) return -786429;
        context.value3 = arg3;
        if (!(arg4 instanceof Object[])) return -786428;
        context.value4 = arg4;
        context.proc = proc;
        context.pc = 4;
        return 0;
    }
    // Selectors other than 8 and 13 are passed to the superclass unchanged, along with the
    // context.
    return super.match4(proc, arg1, arg2, arg3, arg4, context);
  }
}
