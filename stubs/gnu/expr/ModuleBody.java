// Stand-in for Kawa's gnu.expr.ModuleBody: a compiled module whose procedures are ModuleMethods
// told apart by selector. A subclass takes the selectors it knows; the rest end here as a call with
// the wrong number of arguments.
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

public class ModuleBody {
    public Object apply0(ModuleMethod proc) throws Throwable {
        throw wrongArguments(proc, 0);
    }

    public Object apply1(ModuleMethod proc, Object arg1) throws Throwable {
        throw wrongArguments(proc, 1);
    }

    public Object apply2(ModuleMethod proc, Object arg1, Object arg2) throws Throwable {
        throw wrongArguments(proc, 2);
    }

    public Object apply3(ModuleMethod proc, Object arg1, Object arg2, Object arg3) throws Throwable {
        throw wrongArguments(proc, 3);
    }

    public Object apply4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        throw wrongArguments(proc, 4);
    }

    /** Picks applyK by the number of arguments. */
    public Object applyN(ModuleMethod proc, Object[] args) throws Throwable {
        switch (args.length) {
        case 0: return apply0(proc);
        case 1: return apply1(proc, args[0]);
        case 2: return apply2(proc, args[0], args[1]);
        case 3: return apply3(proc, args[0], args[1], args[2]);
        case 4: return apply4(proc, args[0], args[1], args[2], args[3]);
        default: throw wrongArguments(proc, args.length);
        }
    }

    // A matchK answers whether applyK takes the call: 0 takes it, a negative code refuses it.
    public int match0(ModuleMethod proc, CallContext ctx) {
        return -983040;
    }

    public int match1(ModuleMethod proc, Object arg1, CallContext ctx) {
        return -983040 | 1;
    }

    public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext ctx) {
        return -983040 | 2;
    }

    /**
     * This stub has no match3 or matchN, though Kawa's ModuleBody defines both.
     */
    public int match4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx) {
        return -983040 | 4;
    }

    /** Ends a module run: gives ctx its consumer back, then rethrows what the run threw. */
    public static void runCleanup(CallContext ctx, Throwable failure, Consumer consumer) {
        ctx.consumer = consumer;
        if (failure != null) {
            ModuleBody.<RuntimeException>sneakyThrow(failure);
        }
    }

    private static RuntimeException wrongArguments(ModuleMethod proc, int count) {
        return new IllegalArgumentException("call to " + proc + " has the wrong number of arguments (" + count + ")");
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
