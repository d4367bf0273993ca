// Stand-in for App Inventor's YAIL runtime (runtime.scm compiled): the procedures that compiled
// blocks call to find components by name, coerce values to the types the blocks declare, set
// properties, call methods and apply primitives.
// text-deobfuscate gives the text back as it was passed: this project decodes no hidden text.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import kawa.standard.Scheme;

public class runtime implements Runnable {
    /** FALSE: this is a packaged app, not the companion. */
    public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    public static Object $Stthis$Mnform$St;
    private static final Object NOT_COERCIBLE = new Object();

    /** YAIL's =: numbers, and text that reads as a number, by value; anything else by equal?. */
    public static final Procedure yail$Mnequal$Qu = new Procedure() {
        @Override
        public Object applyN(Object[] args) {
            Number a = toNumber(args[0]);
            Number b = toNumber(args[1]);
            return a != null && b != null ? a.doubleValue() == b.doubleValue() : IsEqual.apply(args[0], args[1]);
        }
    };
    public static final Procedure close$Mnapplication = new Procedure() {
        @Override
        public Object applyN(Object[] args) {
            Form.getActiveForm().finish();
            return Values.empty;
        }
    };
    /** Gives the text back as it was passed: nothing hidden is decoded here. */
    public static final Procedure text$Mndeobfuscate = new Procedure() {
        @Override
        public Object applyN(Object[] args) {
            return args[0];
        }
    };

    /** The module's definitions are this class's static members, so running it defines nothing more. */
    @Override
    public void run() {
    }

    public static void initRuntime() {
        setThisForm();
    }

    public static void setThisForm() {
        $Stthis$Mnform$St = Form.getActiveForm();
    }

    private static Environment formEnvironment() throws Throwable {
        return (Environment) SlotGet.field.apply2($Stthis$Mnform$St, "form$Mnenvironment");
    }

    /** The value bound to name in the showing screen, or FALSE. */
    public static Object lookupInCurrentFormEnvironment(Symbol name) throws Throwable {
        Environment environment = formEnvironment();
        return environment.isBound(name) ? environment.get(name) : Boolean.FALSE;
    }

    public static void addToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
        formEnvironment().put(name, value);
    }

    /** Makes the component in its container at once, binds it and sets its properties. */
    public static Object addComponentWithinRepl(Object containerName, Object componentType, Object componentName,
            Object initPropertiesThunk) throws Throwable {
        Object component = Invoke.make.apply2(componentType, lookupInCurrentFormEnvironment((Symbol) containerName));
        SlotSet.set$Mnfield$Ex.apply3($Stthis$Mnform$St, componentName, component);
        addToCurrentFormEnvironment((Symbol) componentName, component);
        return initPropertiesThunk == Boolean.FALSE ? Values.empty : Scheme.applyToArgs.apply1(initPropertiesThunk);
    }

    /** component (a component or its name).property = value, the value coerced to type first. */
    public static Object setAndCoerceProperty$Ex(Object component, Symbol property, Object value, Symbol type) throws Throwable {
        Object target = component instanceof Symbol ? lookupInCurrentFormEnvironment((Symbol) component) : component;
        return Invoke.invokeMethod(target, property.getName(),
                coerceArgs(property.getName(), LList.list1(value), LList.list1(type)));
    }

    public static Object callComponentMethod(Symbol componentName, Symbol methodName, LList args, LList types) throws Throwable {
        return Invoke.invokeMethod(lookupInCurrentFormEnvironment(componentName), methodName.getName(),
                coerceArgs(methodName.getName(), args, types));
    }

    public static Object callYailPrimitive(Procedure primitive, LList args, LList types, String codeBlocksName) throws Throwable {
        return primitive.applyN(coerceArgs(codeBlocksName, args, types));
    }

    /** Each argument coerced to the YAIL type at its place; one that won't coerce is a runtime error. */
    private static Object[] coerceArgs(String operation, LList args, LList types) throws Throwable {
        List<Object> coerced = new ArrayList<>();
        List<Object> given = new ArrayList<>();
        Object type = types;
        for (Object rest = args; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
            Object value = ((Pair) rest).getCar();
            given.add(value);
            Object result = type instanceof Pair ? coerce(value, ((Pair) type).getCar().toString()) : value;
            if (result == NOT_COERCIBLE) {
                throw new YailRuntimeError("The operation " + operation + " cannot accept the arguments: " + given,
                        "Bad arguments to " + operation);
            }
            coerced.add(result);
            type = type instanceof Pair ? ((Pair) type).getCdr() : type;
        }
        return coerced.toArray();
    }

    /** value as a YAIL type, or NOT_COERCIBLE where it isn't one. */
    private static Object coerce(Object value, String type) throws Throwable {
        switch (type) {
        case "boolean":
            return value instanceof Boolean ? value : NOT_COERCIBLE;
        case "number":
            Number number = toNumber(value);
            return number == null ? NOT_COERCIBLE : number;
        case "text":
            return value instanceof CharSequence || value instanceof Number || value instanceof Boolean
                    || value instanceof Symbol ? value.toString() : NOT_COERCIBLE;
        case "component":
            Object component = value instanceof CharSequence
                    ? lookupInCurrentFormEnvironment(SimpleSymbol.valueOf(value.toString()))
                    : value instanceof Symbol ? lookupInCurrentFormEnvironment((Symbol) value) : value;
            return component instanceof Component ? component : NOT_COERCIBLE;
        default:
            return value;
        }
    }

    private static Number toNumber(Object value) {
        if (value instanceof Number) {
            return (Number) value;
        } else if (value instanceof CharSequence) {
            try {
                return new BigDecimal(value.toString().trim());
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return null;
    }

    /** Components give numbers and text, which are YAIL values as they are. */
    public static Object sanitizeComponentData(Object data) {
        // App Inventor turns Java lists and arrays into YAIL lists here; this stub hands every
        // value back unchanged.
        return data;
    }

    public static Object signalRuntimeError(Object message, Object errorType) {
        throw new YailRuntimeError(String.valueOf(message), String.valueOf(errorType));
    }

    public static String getDisplayRepresentation(Object object) {
        return String.valueOf(object);
    }
}
