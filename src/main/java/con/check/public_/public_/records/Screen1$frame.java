/*
 * Routes calls on Kawa ModuleMethod procedures to methods of a Screen1 form, chosen by each
 * procedure's selector number. Each shown arity (0, 1, 2 and 4 arguments) has a pair of methods.
 * The matchN method tests the arguments and stores them, the procedure and the argument count in
 * the CallContext. The applyN method casts the arguments and calls the Screen1 method. A failed
 * cast becomes a WrongType error naming the procedure and the argument position. Results with no
 * value come back as Values.empty, and Java booleans come back as Boolean objects.
 */
package con.check.public_.public_.records;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class Screen1$frame extends ModuleBody {
    /**
     * Every instance selector calls through this form. It is read but not assigned in this class,
     * so it must refer to a Screen1 before any such selector is applied.
     */
    Screen1 $main;

    /**
     * Dispatches one-argument calls. Selector 5 also appears in apply2, where
     * lookupInFormEnvironment receives a second argument.
     */
    @Override
    public Object apply1(ModuleMethod proc, Object arg1) throws Throwable {
        switch (proc.selector) {
        case 1: return $main.getSimpleName(arg1);
        case 2: {
            Bundle bundle;
            try {
                // A Java cast lets null through, so a null arg1 reaches onCreate unchanged. Only a
                // non-null object of another type raises WrongType, and that error names argument
                // 1.
                bundle = (Bundle) arg1;
            } catch (ClassCastException e) {
                throw new WrongType(e, "onCreate", 1, arg1);
            }
            $main.onCreate(bundle);
            return Values.empty;
        }
        case 3: $main.androidLogForm(arg1); return Values.empty;
        case 5: {
            Symbol symbol;
            try {
                symbol = (Symbol) arg1;
            } catch (ClassCastException e) {
                throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
            }
            return $main.lookupInFormEnvironment(symbol);
        }
        case 7: {
            Symbol symbol;
            try {
                symbol = (Symbol) arg1;
            } catch (ClassCastException e) {
                throw new WrongType(e, "is-bound-in-form-environment", 1, arg1);
            }
            // apply must return an Object, so the boolean result is mapped onto the shared
            // Boolean.TRUE or Boolean.FALSE instance.
            return $main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
        }
        // Values.empty is returned for methods called only for their effect, so the caller still
        // gets a result object.
        case 12: $main.addToFormDoAfterCreation(arg1); return Values.empty;
        case 13: $main.sendError(arg1); return Values.empty;
        case 14: return $main.processException(arg1);
        case 29: return $main.Custom_WebView1$onProgressChanged(arg1);
        // Selectors not listed here fall through to the ModuleBody base.
        default: return super.apply1(proc, arg1);
        }
    }

    /**
     * Returning 0 accepts the call. The argument goes in ctx.value1, the procedure in ctx.proc,
     * and ctx.pc records that one argument is held.
     */
    @Override
    public int match1(ModuleMethod proc, Object arg1, CallContext ctx) {
        switch (proc.selector) {
        case 1:
            ctx.value1 = arg1;
            ctx.proc = proc;
            ctx.pc = 1;
            return 0;
        case 2:
            // instanceof is false for null, so this step rejects a null argument.
            if (arg1 instanceof Screen1)
            { ctx.value1 = arg1;
              ctx.proc = proc;
              ctx.pc = 1;
              return 0; }
            else return -786431;
        case 3:
            ctx.value1 = arg1;
            ctx.proc = proc;
            ctx.pc = 1;
            return 0;
        case 5:
            if (arg1 instanceof Symbol)
            { ctx.value1 = arg1;
              ctx.proc = proc;
              ctx.pc = 1;
              return 0; }
            else return -786431;
        case 7:
            if (arg1 instanceof Symbol)
            { ctx.value1 = arg1;
              ctx.proc = proc;
              ctx.pc = 1;
              return 0; }
            else return -786431;
        case 12:
            ctx.value1 = arg1;
            ctx.proc = proc;
            ctx.pc = 1;
            return 0;
        case 13:
            ctx.value1 = arg1;
            ctx.proc = proc;
            ctx.pc = 1;
            return 0;
        case 14:
            if (arg1 instanceof Screen1)
            { ctx.value1 = arg1;
              ctx.proc = proc;
              ctx.pc = 1;
              return 0; }
            else return -786431;
        case 29:
            ctx.value1 = arg1;
            ctx.proc = proc;
            ctx.pc = 1;
            return 0;
        default: return super.match1(proc, arg1, ctx);
        }
    }

    /**
     * Dispatches two-argument calls. Casting only matters for the first argument of selectors 4, 5
     * and 8; other arguments go through as plain Objects.
     */
    @Override
    public Object apply2(ModuleMethod proc, Object arg1, Object arg2) throws Throwable {
        switch (proc.selector) {
        case 4: {
            Symbol symbol;
            try {
                symbol = (Symbol) arg1;
            } catch (ClassCastException e) {
                throw new WrongType(e, "add-to-form-environment", 1, arg1);
            }
            $main.addToFormEnvironment(symbol, arg2);
            return Values.empty;
        }
        case 5: {
            Symbol symbol;
            try {
                symbol = (Symbol) arg1;
            } catch (ClassCastException e) {
                throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
            }
            // This is the two-argument form of selector 5, with arg2 passed as the second
            // parameter.
            return $main.lookupInFormEnvironment(symbol, arg2);
        }
        case 8: {
            Symbol symbol;
            try {
                symbol = (Symbol) arg1;
            } catch (ClassCastException e) {
                throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
            }
            $main.addToGlobalVarEnvironment(symbol, arg2);
            return Values.empty;
        }
        case 9: $main.addToEvents(arg1, arg2); return Values.empty;
        case 11: $main.addToGlobalVars(arg1, arg2); return Values.empty;
        case 17: return $main.lookupHandler(arg1, arg2);
        default: return super.apply2(proc, arg1, arg2);
        }
    }

    /**
     * Only the first argument of selectors 4, 5 and 8 is tested. ctx.pc is 2 because two values
     * are stored.
     */
    @Override
    public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext ctx) {
        switch (proc.selector) {
        case 4:
            if (arg1 instanceof Symbol)
            { ctx.value1 = arg1;
              ctx.value2 = arg2;
              ctx.proc = proc;
              ctx.pc = 2;
              return 0; }
            else return -786431;
        case 5:
            if (arg1 instanceof Symbol)
            { ctx.value1 = arg1;
              ctx.value2 = arg2;
              ctx.proc = proc;
              ctx.pc = 2;
              return 0; }
            else return -786431;
        case 8:
            if (arg1 instanceof Symbol)
            { ctx.value1 = arg1;
              ctx.value2 = arg2;
              ctx.proc = proc;
              ctx.pc = 2;
              return 0; }
            else return -786431;
        case 9:
            ctx.value1 = arg1;
            ctx.value2 = arg2;
            ctx.proc = proc;
            ctx.pc = 2;
            return 0;
        case 11:
            ctx.value1 = arg1;
            ctx.value2 = arg2;
            ctx.proc = proc;
            ctx.pc = 2;
            return 0;
        case 17:
            ctx.value1 = arg1;
            ctx.value2 = arg2;
            ctx.proc = proc;
            ctx.pc = 2;
            return 0;
        default: return super.match2(proc, arg1, arg2, ctx);
        }
    }

    /**
     * Dispatches four-argument calls. For selector 15 the casts run in order from argument 1 to 4,
     * and the first one that fails ends the call with that argument's index.
     */
    @Override
    public Object apply4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        switch (proc.selector) {
        case 10: $main.addToComponents(arg1, arg2, arg3, arg4); return Values.empty;
        case 15: {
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
                args = (Object[]) arg4;
            } catch (ClassCastException e) {
                throw new WrongType(e, "dispatchEvent", 4, arg4);
            }
            // The boolean result is boxed like the one-argument selector 7.
            return $main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
        }
        case 16: {
            Component component;
            try {
                component = (Component) arg1;
            } catch (ClassCastException e) {
                throw new WrongType(e, "dispatchGenericEvent", 1, arg1);
            }
            String eventName;
            try {
                eventName = (String) arg2;
            } catch (ClassCastException e) {
                throw new WrongType(e, "dispatchGenericEvent", 2, arg2);
            }
            Object[] args;
            try {
                // Selector 16 casts arg1, arg2 and arg4. arg3 is never cast; it is only tested for
                // truth below.
                args = (Object[]) arg4;
            } catch (ClassCastException e) {
                throw new WrongType(e, "dispatchGenericEvent", 4, arg4);
            }
            // Any value other than the Boolean.FALSE instance counts as true. For example, null or
            // the string "no" passes true.
            $main.dispatchGenericEvent(component, eventName, arg3 != Boolean.FALSE, args);
            return Values.empty;
        }
        default: return super.apply4(proc, arg1, arg2, arg3, arg4);
        }
    }

    /**
     * The tests are nested, so the first argument that fails decides the returned code. Values
     * stored before that point stay in ctx: if arg2 fails, ctx.value1 is still set.
     */
    @Override
    public int match4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx) {
        switch (proc.selector) {
        case 10:
            ctx.value1 = arg1;
            ctx.value2 = arg2;
            ctx.value3 = arg3;
            ctx.value4 = arg4;
            ctx.proc = proc;
            ctx.pc = 4;
            return 0;
        case 15:
            if (arg1 instanceof Screen1)
            { ctx.value1 = arg1;
              if (arg2 instanceof Component)
              { ctx.value2 = arg2;
                if (arg3 instanceof String)
                { ctx.value3 = arg3;
                  if (arg4 instanceof String)
                  { ctx.value4 = arg4;
                    ctx.proc = proc;
                    ctx.pc = 4;
                    return 0; }
                  else return -786428; }
                else return -786429; }
              else return -786430; }
            else return -786431;
        case 16:
            if (arg1 instanceof Screen1)
            { ctx.value1 = arg1;
              if (arg2 instanceof Component)
              { ctx.value2 = arg2;
                if (arg3 instanceof String)
                { ctx.value3 = arg3;
                  // The fourth argument of selector 16 is stored without any type test.
                  ctx.value4 = arg4;
                  ctx.proc = proc;
                  ctx.pc = 4;
                  return 0; }
                else return -786429; }
              else return -786430; }
            else return -786431;
        default: return super.match4(proc, arg1, arg2, arg3, arg4, ctx);
        }
    }

    /**
     * Selectors 18, 20 and 23 to 28 call static Screen1 methods and do not need $main. Selectors
     * 19, 21 and 22 go through $main.
     */
    @Override
    public Object apply0(ModuleMethod proc) throws Throwable {
        switch (proc.selector) {
        case 18: return Screen1.returnNull();
        case 19: $main.$define(); return Values.empty;
        case 20: return Screen1.setScreenProperties();
        case 21: return $main.Screen1$Initialize();
        case 22: return $main.Screen1$BackPressed();
        case 23: return Screen1.configureScreenMain();
        case 24: return Screen1.configureScreenMainDeferred();
        case 25: return Screen1.configureWebVert();
        case 26: return Screen1.configureWebVertDeferred();
        case 27: return Screen1.configureCustomWebView();
        case 28: return Screen1.configureCustomWebViewDeferred();
        default: return super.apply0(proc);
        }
    }

    /**
     * Zero-argument selectors take no values, so matching only records the procedure and sets
     * ctx.pc to 0.
     */
    @Override
    public int match0(ModuleMethod proc, CallContext ctx) {
        switch (proc.selector) {
        case 18:
        case 19:
        case 20:
        case 21:
        case 22:
        case 23:
        case 24:
        case 25:
        case 26:
        case 27:
        case 28:
            ctx.proc = proc;
            ctx.pc = 0;
            return 0;
        default: return super.match0(proc, ctx);
        }
    }
}
