/*
 * Builds and runs an App Inventor screen that holds a web view, a fill-parent container and a
 * circular progress spinner. run() creates the form and global-variable environments. Unless the
 * runtime is in its REPL, run() only queues work: screen properties as a promise, event pairs,
 * component descriptors, and handler procedures bound under names such as Screen1$Initialize.
 * $define() then drains those queues in a fixed order: it creates each component inside its
 * container, stores it in the matching field and environment entry, runs init procedures and calls
 * callInitialize. Events arrive through dispatchEvent or dispatchGenericEvent, which find handlers
 * by name in the form environment and route failures to processException's error alert. The
 * handlers set up and load the web view, step back in it or close the app on back, and switch
 * between spinner and web container as loading progresses.
 */
package con.check.public_.public_.records;

import android.os.Bundle;

import com.google.appinventor.components.runtime.AppInventorCompatActivity;
import com.google.appinventor.components.runtime.CircularProgress;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.StopBlocksExecution;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import de.bodymindpower.minSdk21.minSdk21;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;
import kawa.standard.throw_name;

import yt.DeepHost.Custom_WebView.Custom_WebView;

/**
 * Android form (through Form) that also acts as a Kawa module: run() is the module body, and the
 * ModuleMethod fields let Scheme code call this form's methods by symbol.
 */
public class Screen1 extends Form implements Runnable {
    /**
     * Static handle to the live form. run() clears it to null, and $define() sets it to this only
     * after run() returns, so it is null while declarations are being queued.
     */
    public static Screen1 Screen1;
    /**
     * Unnamed procedure with no arguments, queued by $define() as the value thunk of the
     * *the-null-value* global. Because it is static, each new Screen1 replaces it in its
     * constructor.
     */
    static ModuleMethod nullValue$Mnthunk = null;
    /**
     * Zero-argument procedure that run() wraps in a Promise outside the REPL. The screen
     * properties are therefore applied only when $define() forces the after-creation thunks.
     */
    static ModuleMethod setScreenProperties$Mnthunk = null;
    /**
     * The pairs below are init procedures for screen_main, web_vert and Custom_WebView1. The plain
     * one is queued through addToComponents, and the repl one goes to addComponentWithinRepl; the
     * REPL flag checked in run() decides which is used.
     */
    static ModuleMethod screenMain$Mninit$Mnrepl = null;
    static ModuleMethod screenMain$Mninit = null;
    static ModuleMethod webVert$Mninit$Mnrepl = null;
    static ModuleMethod webVert$Mninit = null;
    static ModuleMethod webView$Mninit$Mnrepl = null;
    static ModuleMethod webView$Mninit = null;
    // Symbols, numbers and argument type lists passed to the YAIL runtime.
    static final SimpleSymbol SYM_ANY;
    static final SimpleSymbol SYM_LOOKUP_HANDLER;
    static final SimpleSymbol SYM_DISPATCH_GENERIC_EVENT;
    static final SimpleSymbol SYM_DISPATCH_EVENT;
    static final SimpleSymbol SYM_SEND_ERROR;
    static final SimpleSymbol SYM_ADD_TO_FORM_DO_AFTER_CREATION;
    static final SimpleSymbol SYM_ADD_TO_GLOBAL_VARS;
    static final SimpleSymbol SYM_ADD_TO_COMPONENTS;
    static final SimpleSymbol SYM_ADD_TO_EVENTS;
    static final SimpleSymbol SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT;
    static final SimpleSymbol SYM_IS_BOUND_IN_FORM_ENVIRONMENT;
    static final SimpleSymbol SYM_LOOKUP_IN_FORM_ENVIRONMENT;
    static final SimpleSymbol SYM_ADD_TO_FORM_ENVIRONMENT;
    static final SimpleSymbol SYM_ANDROID_LOG_FORM;
    static final SimpleSymbol SYM_GET_SIMPLE_NAME;
    /**
     * Class names as strings. The plain and REPL copies hold the same text and go to
     * addToComponents or addComponentWithinRepl respectively; $define() passes the plain one to
     * Invoke.make to build the object.
     */
    static final FString MIN_SDK211_TYPE;
    static final SimpleSymbol SYM_MIN_SDK211;
    static final FString MIN_SDK211_TYPE_REPL;
    static final SimpleSymbol SYM_ON_PROGRESS_CHANGED;
    static final SimpleSymbol SYM_CUSTOM_WEB_VIEW1_ON_PROGRESS_CHANGED;
    /**
     * Type list with one entry per operand of the = primitive in onProgressChanged, so both
     * operands are coerced as any.
     */
    static final PairWithPosition TYPES_ANY_ANY;
    /**
     * Progress value compared with the event argument in onProgressChanged; only a value equal to
     * it reveals the web container.
     */
    static final IntNum INT_100;
    static final SimpleSymbol SYM_PROGRESS;
    static final FString CUSTOM_WEB_VIEW1_TYPE;
    static final SimpleSymbol SYM_APP_INVENTOR;
    static final FString CUSTOM_WEB_VIEW1_TYPE_REPL;
    static final FString WEB_VERT_TYPE;
    static final SimpleSymbol SYM_VISIBLE;
    static final FString WEB_VERT_TYPE_REPL;
    static final FString CIRCULAR_PROGRESS1_TYPE;
    static final SimpleSymbol SYM_CIRCULAR_PROGRESS1;
    static final FString CIRCULAR_PROGRESS1_TYPE_REPL;
    static final FString SCREEN_MAIN_TYPE;
    static final SimpleSymbol SYM_WIDTH;
    static final IntNum LENGTH_FILL_PARENT;
    static final SimpleSymbol SYM_HEIGHT;
    static final SimpleSymbol SYM_SCREEN_MAIN;
    static final FString SCREEN_MAIN_TYPE_REPL;
    static final SimpleSymbol SYM_BACK_PRESSED;
    static final SimpleSymbol SYM_SCREEN1_BACK_PRESSED;
    static final SimpleSymbol SYM_GO_BACK;
    static final SimpleSymbol SYM_CAN_GO_BACK;
    static final SimpleSymbol SYM_INITIALIZE;
    static final SimpleSymbol SYM_SCREEN1_INITIALIZE;
    static final SimpleSymbol SYM_TEXT;
    /**
     * One-element type list matching loadUrl's single text argument.
     */
    static final PairWithPosition TYPES_TEXT;
    /**
     * Two text entries, one for each string argument passed to the text primitive in
     * Screen1$Initialize.
     */
    static final PairWithPosition TYPES_TEXT_TEXT;
    static final SimpleSymbol SYM_LOAD_URL;
    /**
     * Type list for the single component argument passed to the Custom_WebView method in
     * Screen1$Initialize.
     */
    static final PairWithPosition TYPES_COMPONENT;
    static final SimpleSymbol SYM_WEB_VERT;
    static final SimpleSymbol SYM_CUSTOM_WEB_VIEW;
    static final SimpleSymbol SYM_JAVA_SCRIPT;
    static final SimpleSymbol SYM_CUSTOM_WEB_VIEW1;
    static final SimpleSymbol SYM_VERSION_NAME;
    static final IntNum INT_16;
    static final SimpleSymbol SYM_VERSION_CODE;
    static final SimpleSymbol SYM_TITLE_VISIBLE;
    static final SimpleSymbol SYM_TITLE;
    static final SimpleSymbol SYM_SIZING;
    static final SimpleSymbol SYM_SHOW_LISTS_AS_JSON;
    static final SimpleSymbol SYM_SCREEN_ORIENTATION;
    static final IntNum PRIMARY_COLOR_DARK_VALUE;
    static final SimpleSymbol SYM_PRIMARY_COLOR_DARK;
    static final SimpleSymbol SYM_ICON;
    static final SimpleSymbol SYM_APP_NAME;
    static final IntNum INT_2;
    static final SimpleSymbol SYM_ALIGN_VERTICAL;
    static final SimpleSymbol SYM_NUMBER;
    static final IntNum INT_3;
    static final SimpleSymbol SYM_ALIGN_HORIZONTAL;
    static final SimpleSymbol SYM_BOOLEAN;
    static final SimpleSymbol SYM_ACTION_BAR;
    static final SimpleSymbol SYM_THE_NULL_VALUE;
    static final SimpleSymbol SYM_GET_MESSAGE;
    static final SimpleSymbol SYM_SCREEN1;
    /**
     * Debug flag, set to Boolean.FALSE by run() on every run.
     */
    public Boolean $Stdebug$Mnform$St;
    /**
     * Component fields are nulled by run() and filled by $define() through SlotSet using the
     * component's symbol name. Each field name must therefore stay equal to that symbol, or
     * creation fails for that component.
     */
    public CircularProgress CircularProgress1;
    public Custom_WebView Custom_WebView1;
    /**
     * Descriptor lists of the form (containerName componentType componentName initThunk), newest
     * first because addToComponents conses onto the front; $define() reverses the list into
     * declaration order.
     */
    public LList components$Mnto$Mncreate;
    /**
     * Pairs of (component . event), newest first. $define() walks this list without reversing it,
     * so events are registered in the reverse of their declaration order.
     */
    public LList events$Mnto$Mnregister;
    /**
     * Thunks or promises that $define() reverses and then forces in declaration order, before any
     * component exists.
     */
    public LList form$Mndo$Mnafter$Mncreation;
    /**
     * Maps component names, Screen1 itself and handler names such as Screen1$Initialize to their
     * objects. It is created in run(), so lookups made before run() fall back to their default.
     */
    public Environment form$Mnenvironment;
    public Symbol form$Mnname$Mnsymbol;
    /**
     * Separate environment named Screen1-global-vars, filled by $define() with the results of the
     * queued value thunks.
     */
    public Environment global$Mnvar$Mnenvironment;
    /**
     * Lists of the form (var valThunk), newest first; $define() reverses them before evaluating.
     */
    public LList global$Mnvars$Mnto$Mncreate;
    public minSdk21 minSdk211;
    public VerticalArrangement screen_main;
    public VerticalArrangement web_vert;
    /**
     * Callable wrappers around this form's methods. The constructor builds each one on the shared
     * frame with its own index.
     */
    public final ModuleMethod get$Mnsimple$Mnname;
    public final ModuleMethod onCreate;
    public final ModuleMethod android$Mnlog$Mnform;
    public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
    public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnevents;
    public final ModuleMethod add$Mnto$Mncomponents;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
    public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
    public final ModuleMethod send$Mnerror;
    public final ModuleMethod process$Mnexception;
    public final ModuleMethod dispatchEvent;
    public final ModuleMethod dispatchGenericEvent;
    public final ModuleMethod lookup$Mnhandler;
    public final ModuleMethod $define;
    public final ModuleMethod Screen1$Initialize;
    public final ModuleMethod Screen1$BackPressed;
    public final ModuleMethod Custom_WebView1$onProgressChanged;

    static {
        // Each readResolve interns its symbol, so a constant here is the same object as a symbol
        // of equal name made elsewhere; the name-keyed environment lookups depend on that.
        try {
            SYM_ANY = (SimpleSymbol) new SimpleSymbol("any").readResolve();
            SYM_LOOKUP_HANDLER = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
            SYM_DISPATCH_GENERIC_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
            SYM_DISPATCH_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
            SYM_SEND_ERROR = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
            SYM_ADD_TO_FORM_DO_AFTER_CREATION = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
            SYM_ADD_TO_GLOBAL_VARS = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
            SYM_ADD_TO_COMPONENTS = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
            SYM_ADD_TO_EVENTS = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
            SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
            SYM_IS_BOUND_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
            SYM_LOOKUP_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
            SYM_ADD_TO_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
            SYM_ANDROID_LOG_FORM = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
            SYM_GET_SIMPLE_NAME = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
            MIN_SDK211_TYPE = new FString("de.bodymindpower.minSdk21.minSdk21");
            SYM_MIN_SDK211 = (SimpleSymbol) new SimpleSymbol("minSdk211").readResolve();
            MIN_SDK211_TYPE_REPL = new FString("de.bodymindpower.minSdk21.minSdk21");
            SYM_ON_PROGRESS_CHANGED = (SimpleSymbol) new SimpleSymbol("onProgressChanged").readResolve();
            SYM_CUSTOM_WEB_VIEW1_ON_PROGRESS_CHANGED = (SimpleSymbol) new SimpleSymbol("Custom_WebView1$onProgressChanged").readResolve();
            // Built from position-carrying pairs. The text and integers record a source position
            // only and do not change the type entries.
            TYPES_ANY_ANY = PairWithPosition.make(SYM_ANY,
                    PairWithPosition.make(SYM_ANY, LList.Empty,
                    "/tmp/1754752438697_3295255114246348800-0/youngandroidproject/../src/appinventor/ai_exampleuser/publicRecordsSearch/Screen1.yail",
                    270435),
                    "/tmp/1754752438697_3295255114246348800-0/youngandroidproject/../src/appinventor/ai_exampleuser/publicRecordsSearch/Screen1.yail",
                    270430);
            INT_100 = IntNum.make(100);
            SYM_PROGRESS = (SimpleSymbol) new SimpleSymbol("$progress").readResolve();
            CUSTOM_WEB_VIEW1_TYPE = new FString("yt.DeepHost.Custom_WebView.Custom_WebView");
            SYM_APP_INVENTOR = (SimpleSymbol) new SimpleSymbol("AppInventor").readResolve();
            CUSTOM_WEB_VIEW1_TYPE_REPL = new FString("yt.DeepHost.Custom_WebView.Custom_WebView");
            WEB_VERT_TYPE = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
            SYM_VISIBLE = (SimpleSymbol) new SimpleSymbol("Visible").readResolve();
            WEB_VERT_TYPE_REPL = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
            CIRCULAR_PROGRESS1_TYPE = new FString("com.google.appinventor.components.runtime.CircularProgress");
            SYM_CIRCULAR_PROGRESS1 = (SimpleSymbol) new SimpleSymbol("CircularProgress1").readResolve();
            CIRCULAR_PROGRESS1_TYPE_REPL = new FString("com.google.appinventor.components.runtime.CircularProgress");
            SCREEN_MAIN_TYPE = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
            SYM_WIDTH = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
            LENGTH_FILL_PARENT = IntNum.make(-2);
            SYM_HEIGHT = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
            SYM_SCREEN_MAIN = (SimpleSymbol) new SimpleSymbol("screen_main").readResolve();
            SCREEN_MAIN_TYPE_REPL = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
            SYM_BACK_PRESSED = (SimpleSymbol) new SimpleSymbol("BackPressed").readResolve();
            SYM_SCREEN1_BACK_PRESSED = (SimpleSymbol) new SimpleSymbol("Screen1$BackPressed").readResolve();
            SYM_GO_BACK = (SimpleSymbol) new SimpleSymbol("goBack").readResolve();
            SYM_CAN_GO_BACK = (SimpleSymbol) new SimpleSymbol("canGoBack").readResolve();
            SYM_INITIALIZE = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
            SYM_SCREEN1_INITIALIZE = (SimpleSymbol) new SimpleSymbol("Screen1$Initialize").readResolve();
            SYM_TEXT = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            TYPES_TEXT = PairWithPosition.make(SYM_TEXT, LList.Empty,
                    "/tmp/1754752438697_3295255114246348800-0/youngandroidproject/../src/appinventor/ai_exampleuser/publicRecordsSearch/Screen1.yail",
                    106997);
            TYPES_TEXT_TEXT = PairWithPosition.make(SYM_TEXT,
                    PairWithPosition.make(SYM_TEXT, LList.Empty,
                    "/tmp/1754752438697_3295255114246348800-0/youngandroidproject/../src/appinventor/ai_exampleuser/publicRecordsSearch/Screen1.yail",
                    106969),
                    "/tmp/1754752438697_3295255114246348800-0/youngandroidproject/../src/appinventor/ai_exampleuser/publicRecordsSearch/Screen1.yail",
                    106963);
            SYM_LOAD_URL = (SimpleSymbol) new SimpleSymbol("loadUrl").readResolve();
            TYPES_COMPONENT = PairWithPosition.make((SimpleSymbol) new SimpleSymbol("component").readResolve(), LList.Empty,
                    "/tmp/1754752438697_3295255114246348800-0/youngandroidproject/../src/appinventor/ai_exampleuser/publicRecordsSearch/Screen1.yail",
                    106671);
            SYM_WEB_VERT = (SimpleSymbol) new SimpleSymbol("web_vert").readResolve();
            SYM_CUSTOM_WEB_VIEW = (SimpleSymbol) new SimpleSymbol("Custom_WebView").readResolve();
            SYM_JAVA_SCRIPT = (SimpleSymbol) new SimpleSymbol("JavaScript").readResolve();
            SYM_CUSTOM_WEB_VIEW1 = (SimpleSymbol) new SimpleSymbol("Custom_WebView1").readResolve();
            SYM_VERSION_NAME = (SimpleSymbol) new SimpleSymbol("VersionName").readResolve();
            INT_16 = IntNum.make(16);
            SYM_VERSION_CODE = (SimpleSymbol) new SimpleSymbol("VersionCode").readResolve();
            SYM_TITLE_VISIBLE = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
            SYM_TITLE = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            SYM_SIZING = (SimpleSymbol) new SimpleSymbol("Sizing").readResolve();
            SYM_SHOW_LISTS_AS_JSON = (SimpleSymbol) new SimpleSymbol("ShowListsAsJson").readResolve();
            SYM_SCREEN_ORIENTATION = (SimpleSymbol) new SimpleSymbol("ScreenOrientation").readResolve();
            // Two words, so the value is the unsigned 0xFF000000.
            PRIMARY_COLOR_DARK_VALUE = IntNum.make(new int[]{-16777216, 0});
            SYM_PRIMARY_COLOR_DARK = (SimpleSymbol) new SimpleSymbol("PrimaryColorDark").readResolve();
            SYM_ICON = (SimpleSymbol) new SimpleSymbol("Icon").readResolve();
            SYM_APP_NAME = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
            INT_2 = IntNum.make(2);
            SYM_ALIGN_VERTICAL = (SimpleSymbol) new SimpleSymbol("AlignVertical").readResolve();
            SYM_NUMBER = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            INT_3 = IntNum.make(3);
            SYM_ALIGN_HORIZONTAL = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
            SYM_BOOLEAN = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
            SYM_ACTION_BAR = (SimpleSymbol) new SimpleSymbol("ActionBar").readResolve();
            SYM_THE_NULL_VALUE = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            SYM_GET_MESSAGE = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            SYM_SCREEN1 = (SimpleSymbol) new SimpleSymbol("Screen1").readResolve();
        } catch (Throwable undeclared) {
            // Any failure while building these constants, checked or not, escapes unchanged
            // through rethrow and aborts class initialisation.
            throw rethrow(undeclared);
        }
    }

    /**
     * Handler bound as Screen1$Initialize. It turns JavaScript on before any page is loaded, then
     * calls the web view's Custom_WebView method with the web_vert component as its single
     * argument. Last, it loads the URL returned by the runtime text primitive for its two string
     * arguments. Only loadUrl's result is returned; the earlier calls are made for their effects.
     */
    public Object Screen1$Initialize() throws Throwable {
        // Makes this form the runtime's current form, so the calls below that name components by
        // symbol act on it.
        runtime.setThisForm();
        SimpleSymbol webView = SYM_CUSTOM_WEB_VIEW1;
        runtime.setAndCoerceProperty$Ex(webView, SYM_JAVA_SCRIPT, Boolean.TRUE, SYM_BOOLEAN);
        // web_vert is looked up by name at call time, so it must already have been created and
        // bound by $define() when this handler runs.
        runtime.callComponentMethod(webView, SYM_CUSTOM_WEB_VIEW,
                LList.list1(runtime.lookupInCurrentFormEnvironment(SYM_WEB_VERT)), TYPES_COMPONENT);
        return runtime.callComponentMethod(webView, SYM_LOAD_URL,
                LList.list1(runtime.callYailPrimitive(runtime.text$Mndeobfuscate,
                LList.list2("",
                ""), TYPES_TEXT_TEXT, "deobfuscate text")), TYPES_TEXT);
    }

    /**
     * Handler bound as Screen1$BackPressed. Any result from canGoBack other than Boolean.FALSE
     * counts as true, even a non-boolean, and leads to goBack. Only an exact FALSE closes the
     * application through the runtime primitive, so at the first page back exits the app.
     */
    public Object Screen1$BackPressed() throws Throwable {
        runtime.setThisForm();
        SimpleSymbol webView = SYM_CUSTOM_WEB_VIEW1;
        return runtime.callComponentMethod(webView, SYM_CAN_GO_BACK, LList.Empty, LList.Empty) != Boolean.FALSE
                ? runtime.callComponentMethod(webView, SYM_GO_BACK, LList.Empty, LList.Empty)
                : runtime.callYailPrimitive(runtime.close$Mnapplication, LList.Empty, LList.Empty, "close application");
    }

    /**
     * Sets screen_main's alignment to 3 horizontally and 2 vertically and makes both Height and
     * Width fill the parent; only the last setter's result is returned.
     */
    static Object configureScreenMain() throws Throwable {
        SimpleSymbol component = SYM_SCREEN_MAIN;
        runtime.setAndCoerceProperty$Ex(component, SYM_ALIGN_HORIZONTAL, INT_3, SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(component, SYM_ALIGN_VERTICAL, INT_2, SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(component, SYM_HEIGHT, LENGTH_FILL_PARENT, SYM_NUMBER);
        return runtime.setAndCoerceProperty$Ex(component, SYM_WIDTH, LENGTH_FILL_PARENT, SYM_NUMBER);
    }

    /**
     * Applies the same four values as configureScreenMain in the same order, so either leaves
     * screen_main identical; a change to one must be mirrored in the other.
     */
    static Object configureScreenMainDeferred() throws Throwable {
        SimpleSymbol component = SYM_SCREEN_MAIN;
        runtime.setAndCoerceProperty$Ex(component, SYM_ALIGN_HORIZONTAL, INT_3, SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(component, SYM_ALIGN_VERTICAL, INT_2, SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(component, SYM_HEIGHT, LENGTH_FILL_PARENT, SYM_NUMBER);
        return runtime.setAndCoerceProperty$Ex(component, SYM_WIDTH, LENGTH_FILL_PARENT, SYM_NUMBER);
    }

    /**
     * web_vert starts hidden; onProgressChanged makes it visible only once progress equals 100.
     */
    static Object configureWebVert() throws Throwable {
        SimpleSymbol component = SYM_WEB_VERT;
        runtime.setAndCoerceProperty$Ex(component, SYM_HEIGHT, LENGTH_FILL_PARENT, SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(component, SYM_VISIBLE, Boolean.FALSE, SYM_BOOLEAN);
        return runtime.setAndCoerceProperty$Ex(component, SYM_WIDTH, LENGTH_FILL_PARENT, SYM_NUMBER);
    }

    /**
     * Same three settings as configureWebVert, in the same order, so both paths start web_vert
     * hidden.
     */
    static Object configureWebVertDeferred() throws Throwable {
        SimpleSymbol component = SYM_WEB_VERT;
        runtime.setAndCoerceProperty$Ex(component, SYM_HEIGHT, LENGTH_FILL_PARENT, SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(component, SYM_VISIBLE, Boolean.FALSE, SYM_BOOLEAN);
        return runtime.setAndCoerceProperty$Ex(component, SYM_WIDTH, LENGTH_FILL_PARENT, SYM_NUMBER);
    }

    /**
     * Sets the web view's AppInventor property to true; this is its only setting before
     * Screen1$Initialize runs.
     */
    static Object configureCustomWebView() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(SYM_CUSTOM_WEB_VIEW1, SYM_APP_INVENTOR, Boolean.TRUE, SYM_BOOLEAN);
    }

    /**
     * Same single setting as configureCustomWebView, so both paths give the web view the same
     * start state.
     */
    static Object configureCustomWebViewDeferred() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(SYM_CUSTOM_WEB_VIEW1, SYM_APP_INVENTOR, Boolean.TRUE, SYM_BOOLEAN);
    }

    // At 100 % the spinner is hidden and the web view shown, otherwise the other way round.
    public Object Custom_WebView1$onProgressChanged(Object progress) throws Throwable {
        // The raw event argument is sanitized first, so the comparison sees the runtime's own form
        // of the value.
        Object sanitizedProgress = runtime.sanitizeComponentData(progress);
        runtime.setThisForm();
        SimpleSymbol shownComponent;
        // A sanitized value that is a java.lang.Package is treated as an unbound $progress and
        // raises an Unbound Variable runtime error instead of being compared. Example: progress 42
        // does not equal 100, so web_vert is hidden and CircularProgress1 shown; progress 100
        // hides CircularProgress1 and shows web_vert.
        if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
                LList.list2(sanitizedProgress instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(SYM_PROGRESS), " is not bound in the current context"), "Unbound Variable")
                : sanitizedProgress, INT_100), TYPES_ANY_ANY, "=") != Boolean.FALSE) {
            // The component being hidden is switched off first, and only then is the chosen one
            // shown by the shared final step.
            runtime.setAndCoerceProperty$Ex(SYM_CIRCULAR_PROGRESS1, SYM_VISIBLE, Boolean.FALSE, SYM_BOOLEAN);
            shownComponent = SYM_WEB_VERT;
        } else {
            runtime.setAndCoerceProperty$Ex(SYM_WEB_VERT, SYM_VISIBLE, Boolean.FALSE, SYM_BOOLEAN);
            shownComponent = SYM_CIRCULAR_PROGRESS1;
        }
        // Runs in both branches, so after each event exactly one of CircularProgress1 and web_vert
        // is visible.
        return runtime.setAndCoerceProperty$Ex(shownComponent, SYM_VISIBLE, Boolean.TRUE, SYM_BOOLEAN);
    }

    /**
     * Returns the Java class's simple name, used by dispatchGenericEvent to build handler names; a
     * null object throws NullPointerException.
     */
    public String getSimpleName(Object object) {
        return object.getClass().getSimpleName();
    }

    @Override
    public void onCreate(Bundle icicle) {
        // Classic mode is switched off before super.onCreate, so the setting is already in effect
        // while the base form builds the activity.
        AppInventorCompatActivity.setClassicModeFromYail(false);
        super.onCreate(icicle);
    }

    /**
     * The body is empty, so messages passed here are dropped, even though callers still format
     * them.
     */
    public void androidLogForm(Object message) {
    }

    public void addToFormEnvironment(Symbol name, Object object) {
        // The message is built before the put, so a null environment still gets this far; the put
        // below then throws NullPointerException if run() has not created the environment.
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.form$Mnenvironment, object));
        // A second put under the same name replaces the earlier value.
        this.form$Mnenvironment.put(name, object);
    }

    public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
        Environment environment = this.form$Mnenvironment;
        // Returns defaultValue both when the environment does not exist yet and when the name is
        // unbound, so callers cannot tell those two cases apart.
        return environment != null && environment.isBound(name) ? environment.get(name) : defaultValue;
    }

    public Object lookupInFormEnvironment(Symbol name) {
        // Defaults to Boolean.FALSE, which dispatchGenericEvent reads as no handler, so a name
        // bound to FALSE looks the same as an unbound one.
        return lookupInFormEnvironment(name, Boolean.FALSE);
    }

    public boolean isBoundInFormEnvironment(Symbol name) {
        // Unlike lookupInFormEnvironment there is no null check here: calling this before run()
        // throws NullPointerException.
        return this.form$Mnenvironment.isBound(name);
    }

    public void addToGlobalVarEnvironment(Symbol name, Object object) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.global$Mnvar$Mnenvironment, object));
        // Stores an already evaluated value, because $define() applies each value thunk before
        // calling this.
        this.global$Mnvar$Mnenvironment.put(name, object);
    }

    public void addToEvents(Object componentName, Object eventName) {
        // Conses onto the front without checking for duplicates, so an event declared twice is
        // also registered twice.
        this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
    }

    public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
        // The container must be declared earlier, because $define() looks it up by name while
        // creating this component. An initThunk of Boolean.FALSE means the component has no init
        // step.
        this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.components$Mnto$Mncreate);
    }

    public void addToGlobalVars(Object var, Object valThunk) {
        // The thunk is applied with no arguments in $define(), after every component has been
        // created.
        this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), this.global$Mnvars$Mnto$Mncreate);
    }

    public void addToFormDoAfterCreation(Object thunk) {
        // $define() passes each entry to misc.force, so a Promise such as the screen-properties
        // one is evaluated at that point.
        this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
    }

    public void sendError(Object error) {
        // A null error reaches RetValManager as null; anything else arrives as its toString().
        RetValManager.sendError(error == null ? null : error.toString());
    }

    /**
     * Builds the alert text: an Error is shown by its toString(), and any other object by calling
     * its getMessage through Kawa's named-part lookup, with a null message passed as null. The
     * title is the error type of a YailRuntimeError and otherwise Runtime Error, with End
     * Application as the button text. It returns the empty Values, so it can stand as a Scheme
     * expression with no result.
     */
    public Object processException(Object ex) {
        try {
            String message;
            if (ex instanceof Error) {
                message = ex.toString();
            } else {
                Object result = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, SYM_GET_MESSAGE));
                message = result == null ? null : result.toString();
            }
            RuntimeErrorAlert.alert(this, false, message, ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error", "End Application");
            return Values.empty;
        } catch (Throwable undeclared) {
            // A failure raised while building or showing the alert is rethrown unchanged.
            throw rethrow(undeclared);
        }
    }

    /**
     * Returns true only when a handler completed, or stopped with a StopBlocksExecution that
     * throwName maps to a non-FALSE value. There are three cases by name: an unbound name removes
     * the delegation and returns false; a name bound to a different object returns false and
     * removes nothing; a name bound to this componentObject calls the handler with args as a list.
     */
    @Override
    public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
        try {
            SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
            boolean handled = false;
            if (isBoundInFormEnvironment(registeredObject)) {
                // Identity comparison, so an event from another object that carries the same
                // registered name is ignored.
                if (lookupInFormEnvironment(registeredObject) == componentObject) {
                    // The handler name joins the component and event names, so Custom_WebView1
                    // with onProgressChanged resolves to the Custom_WebView1$onProgressChanged
                    // procedure bound in run().
                    Object handler = lookupHandler(registeredComponentName, eventName);
                    try {
                        Scheme.apply.apply2(handler, LList.makeList(args, 0));
                        handled = true;
                    } catch (StopBlocksExecution exception) {
                        // throwName's result decides whether the stopped handler still counts as
                        // handled.
                        if (throw_name.throwName.apply1(exception) != Boolean.FALSE) {
                            handled = true;
                        }
                    } catch (PermissionException exception) {
                        exception.printStackTrace();
                        // Only the form's own PermissionNeeded event escalates to the error alert.
                        // Any other permission failure goes to PermissionDenied with the missing
                        // permission.
                        if (this == componentObject && IsEqual.apply(eventName, "PermissionNeeded")) {
                            processException(exception);
                        } else {
                            PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
                        }
                    } catch (Throwable exception) {
                        // Any other failure is passed to the no-op log, printed and shown as an
                        // alert, and handled stays false.
                        androidLogForm(exception.getMessage());
                        exception.printStackTrace();
                        processException(exception);
                    }
                }
            } else {
                // The name is not bound in this form, so delegation stops for this component and
                // event pair.
                EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
            }
            return handled;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public void dispatchGenericEvent(Component componentObject, String eventName, boolean notAlreadyHandled, Object[] args) {
        // Builds a name of the form any$<simple class name>$<event>, for example
        // any$Custom_WebView$onProgressChanged, so one handler can serve every component of a
        // class.
        SimpleSymbol handlerSymbol = misc.string$To$Symbol(strings.stringAppend("any$", getSimpleName(componentObject), "$", eventName));
        Object handler = lookupInFormEnvironment(handlerSymbol);
        // Boolean.FALSE from the lookup means no such handler, and the event is skipped.
        if (handler != Boolean.FALSE) {
            try {
                // The handler receives the component, the notAlreadyHandled flag as a Boolean and
                // then the event's own arguments. Unlike in dispatchEvent, a StopBlocksExecution
                // is swallowed without consulting throwName.
                Scheme.apply.apply2(handler, lists.cons(componentObject, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
            } catch (StopBlocksExecution execution) {
            } catch (PermissionException exception) {
                exception.printStackTrace();
                if (this == componentObject && IsEqual.apply(eventName, "PermissionNeeded")) {
                    processException(exception);
                } else {
                    PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
                }
            } catch (Throwable exception) {
                androidLogForm(exception.getMessage());
                exception.printStackTrace();
                processException(exception);
            }
        }
    }

    public Object lookupHandler(Object componentName, Object eventName) {
        // Turns both names into strings, with null kept as null, before building the full event
        // name; the lookup then uses the FALSE default.
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
    }

    @Override
    public void $define() {
        try {
            Language.setDefaults(Scheme.getInstance());
            try {
                // An Exception from run() is shown as an alert, but start-up continues with
                // whatever run() managed to queue.
                run();
            } catch (Exception exception) {
                androidLogForm(exception.getMessage());
                processException(exception);
            }
            Screen1 = this;
            addToFormEnvironment(SYM_SCREEN1, this);
            Object events = this.events$Mnto$Mnregister;
            // Walks the unreversed list, so events are registered newest first.
            while (events != LList.Empty) {
                Pair pair;
                try {
                    pair = (Pair) events;
                } catch (ClassCastException e) {
                    // These casts fail only if a list is improper; WrongType then reports the
                    // value that was not a pair.
                    throw new WrongType(e, "arg0", -2, events);
                }
                Object eventInfo = pair.getCar();
                Object componentPart = lists.car.apply1(eventInfo);
                String eventName = null;
                String componentName = componentPart == null ? null : componentPart.toString();
                Object eventPart = lists.cdr.apply1(eventInfo);
                if (eventPart != null) {
                    eventName = eventPart.toString();
                }
                EventDispatcher.registerEventForDelegation(this, componentName, eventName);
                events = pair.getCdr();
            }
            try {
                // Reversed once and walked three times, so creation, init thunks and
                // callInitialize all follow declaration order: screen_main, CircularProgress1,
                // web_vert, Custom_WebView1, minSdk211.
                LList components = lists.reverse(this.components$Mnto$Mncreate);
                // Consed onto the global-vars queue before that queue is reversed, so it ends up
                // last in evaluation order.
                addToGlobalVars(SYM_THE_NULL_VALUE, nullValue$Mnthunk);
                Object thunks = lists.reverse(this.form$Mndo$Mnafter$Mncreation);
                while (thunks != LList.Empty) {
                    Pair pair;
                    try {
                        pair = (Pair) thunks;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, thunks);
                    }
                    // The screen-properties promise is forced here, before any component object
                    // exists.
                    misc.force(pair.getCar());
                    thunks = pair.getCdr();
                }
                Object componentDescriptors = components;
                while (componentDescriptors != LList.Empty) {
                    Pair pair;
                    try {
                        pair = (Pair) componentDescriptors;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, componentDescriptors);
                    }
                    Object componentInfo = pair.getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    lists.cadddr.apply1(componentInfo);
                    Object componentType = lists.cadr.apply1(componentInfo);
                    Object containerName = lists.car.apply1(componentInfo);
                    Symbol containerSymbol;
                    try {
                        containerSymbol = (Symbol) containerName;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
                    }
                    // A container is found by name, so it must be Screen1 or a component created
                    // in an earlier pass of this loop. A missing container yields Boolean.FALSE as
                    // the constructor argument.
                    Object componentContainer = lookupInFormEnvironment(containerSymbol);
                    // Builds an instance of the named class with the container as its constructor
                    // argument.
                    Object componentObject = Invoke.make.apply2(componentType, componentContainer);
                    // Writes the new object into the field with the component's name, then binds
                    // the same object in the form environment.
                    SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
                    Symbol componentSymbol;
                    try {
                        componentSymbol = (Symbol) componentName;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-form-environment", 0, componentName);
                    }
                    addToFormEnvironment(componentSymbol, componentObject);
                    componentDescriptors = pair.getCdr();
                }
                Object varValPairs = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
                while (varValPairs != LList.Empty) {
                    Pair pair;
                    try {
                        pair = (Pair) varValPairs;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, varValPairs);
                    }
                    Object varVal = pair.getCar();
                    Object var = lists.car.apply1(varVal);
                    Object valThunk = lists.cadr.apply1(varVal);
                    Symbol varSymbol;
                    try {
                        varSymbol = (Symbol) var;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-global-var-environment", 0, var);
                    }
                    // Each value thunk is called with no arguments, and its result is stored in
                    // declaration order.
                    addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valThunk));
                    varValPairs = pair.getCdr();
                }
                Object initDescriptors = components;
                while (initDescriptors != LList.Empty) {
                    Pair pair;
                    try {
                        pair = (Pair) initDescriptors;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, initDescriptors);
                    }
                    Object componentInfo = pair.getCar();
                    lists.caddr.apply1(componentInfo);
                    Object initThunk = lists.cadddr.apply1(componentInfo);
                    // Components queued with Boolean.FALSE, such as CircularProgress1 and
                    // minSdk211, have no init step.
                    if (initThunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(initThunk);
                    }
                    initDescriptors = pair.getCdr();
                }
                Object createdDescriptors = components;
                while (createdDescriptors != LList.Empty) {
                    Pair pair;
                    try {
                        pair = (Pair) createdDescriptors;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, createdDescriptors);
                    }
                    Object componentInfo = pair.getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    lists.cadddr.apply1(componentInfo);
                    // Reads the component back from its field by name and passes it to
                    // callInitialize.
                    callInitialize(SlotGet.field.apply2(this, componentName));
                    createdDescriptors = pair.getCdr();
                }
            } catch (YailRuntimeError exception) {
                // Only a YailRuntimeError is turned into an alert, and it ends the remaining
                // creation steps.
                processException(exception);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Form-level properties applied outside the REPL. The REPL branch of run() sets the same
     * values one for one, so the two lists must change together.
     */
    static Object setScreenProperties() throws Throwable {
        SimpleSymbol formName = SYM_SCREEN1;
        runtime.setAndCoerceProperty$Ex(formName, SYM_ACTION_BAR, Boolean.TRUE, SYM_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(formName, SYM_ALIGN_HORIZONTAL, INT_3, SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(formName, SYM_ALIGN_VERTICAL, INT_2, SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(formName, SYM_APP_NAME, "Public Records Search", SYM_TEXT);
        runtime.setAndCoerceProperty$Ex(formName, SYM_ICON, "public_records.png", SYM_TEXT);
        runtime.setAndCoerceProperty$Ex(formName, SYM_PRIMARY_COLOR_DARK, PRIMARY_COLOR_DARK_VALUE, SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(formName, SYM_SCREEN_ORIENTATION, "portrait", SYM_TEXT);
        runtime.setAndCoerceProperty$Ex(formName, SYM_SHOW_LISTS_AS_JSON, Boolean.TRUE, SYM_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(formName, SYM_SIZING, "Responsive", SYM_TEXT);
        runtime.setAndCoerceProperty$Ex(formName, SYM_TITLE, "License Plate Lookup", SYM_TEXT);
        runtime.setAndCoerceProperty$Ex(formName, SYM_TITLE_VISIBLE, Boolean.FALSE, SYM_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(formName, SYM_VERSION_CODE, INT_16, SYM_NUMBER);
        return runtime.setAndCoerceProperty$Ex(formName, SYM_VERSION_NAME, "stable", SYM_TEXT);
    }

    /**
     * Concatenates the names of any number of symbols into one symbol; for example, Screen1, $ and
     * Initialize give Screen1$Initialize. Names are consed in reverse order, restored with
     * reverseInPlace and joined with string-append. A non-symbol argument throws WrongType naming
     * symbol->string.
     */
    public static SimpleSymbol symbolAppend$V(Object[] argsArray) throws Throwable {
        LList symbols = LList.makeList(argsArray, 0);
        Object names = LList.Empty;
        Object remaining = symbols;
        while (remaining != LList.Empty) {
            Pair pair;
            try {
                pair = (Pair) remaining;
            } catch (ClassCastException e) {
                throw new WrongType(e, "arg0", -2, remaining);
            }
            remaining = pair.getCdr();
            Object car = pair.getCar();
            Symbol symbol;
            try {
                symbol = (Symbol) car;
            } catch (ClassCastException e) {
                throw new WrongType(e, "symbol->string", 1, car);
            }
            names = Pair.make(misc.symbol$To$String(symbol), names);
        }
        Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
        CharSequence sequence;
        try {
            sequence = (CharSequence) joined;
        } catch (ClassCastException e) {
            throw new WrongType(e, "string->symbol", 1, joined);
        }
        return misc.string$To$Symbol(sequence);
    }

    static Object returnNull() {
        return null;
    }

    @Override
    public void run() {
        // Saves the caller's consumer and installs VoidConsumer, so values the module body writes
        // are discarded. runCleanup then receives the saved consumer and any failure caught from
        // run(CallContext).
        CallContext instance = CallContext.getInstance();
        Consumer consumer = instance.consumer;
        instance.consumer = VoidConsumer.instance;
        Throwable failure;
        try {
            run(instance);
            failure = null;
        } catch (Throwable caught) {
            failure = caught;
        }
        ModuleBody.runCleanup(instance, failure, consumer);
    }

    /**
     * Declares the whole screen. Each declaration takes one of two paths depending on the
     * runtime's REPL flag. Either it is applied at once (property set, handler bound through the
     * runtime, event registered on the current form, component added within the REPL), or it is
     * queued on this form for $define(). Values written to consumer are discarded when this is
     * entered through run().
     */
    public final void run(CallContext callContext) throws Throwable {
        Consumer consumer = callContext.consumer;
        // The runtime module is looked up and run before any environment work; if it is not a
        // Runnable, WrongType is thrown.
        Object runtimeModule = require.find("com.google.youngandroid.runtime");
        Runnable runnable;
        try {
            runnable = (Runnable) runtimeModule;
        } catch (ClassCastException e) {
            throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule);
        }
        runnable.run();
        this.$Stdebug$Mnform$St = Boolean.FALSE;
        SimpleSymbol formName = SYM_SCREEN1;
        // Each run makes fresh environments named Screen1 and Screen1-global-vars, so bindings
        // from an earlier run are not carried over.
        this.form$Mnenvironment = Environment.make(misc.symbol$To$String(formName));
        FString globalVarsName = strings.stringAppend(misc.symbol$To$String(formName), "-global-vars");
        this.global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
        // Cleared here and set again by $define() once declarations are in place.
        Screen1 = null;
        this.form$Mnname$Mnsymbol = formName;
        // All four queues restart empty, so a second run() does not keep earlier declarations.
        this.events$Mnto$Mnregister = LList.Empty;
        this.components$Mnto$Mncreate = LList.Empty;
        this.global$Mnvars$Mnto$Mncreate = LList.Empty;
        this.form$Mndo$Mnafter$Mncreation = LList.Empty;
        // The runtime module is looked up and run a second time, with the same Runnable check.
        Object runtimeModuleAgain = require.find("com.google.youngandroid.runtime");
        Runnable runtimeRunnable;
        try {
            runtimeRunnable = (Runnable) runtimeModuleAgain;
        } catch (ClassCastException e) {
            throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModuleAgain);
        }
        runtimeRunnable.run();
        // In the REPL the form properties are set at once, otherwise after the form is created.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(formName, SYM_ACTION_BAR, Boolean.TRUE, SYM_BOOLEAN);
            runtime.setAndCoerceProperty$Ex(formName, SYM_ALIGN_HORIZONTAL, INT_3, SYM_NUMBER);
            runtime.setAndCoerceProperty$Ex(formName, SYM_ALIGN_VERTICAL, INT_2, SYM_NUMBER);
            runtime.setAndCoerceProperty$Ex(formName, SYM_APP_NAME, "Public Records Search", SYM_TEXT);
            runtime.setAndCoerceProperty$Ex(formName, SYM_ICON, "public_records.png", SYM_TEXT);
            runtime.setAndCoerceProperty$Ex(formName, SYM_PRIMARY_COLOR_DARK, PRIMARY_COLOR_DARK_VALUE, SYM_NUMBER);
            runtime.setAndCoerceProperty$Ex(formName, SYM_SCREEN_ORIENTATION, "portrait", SYM_TEXT);
            runtime.setAndCoerceProperty$Ex(formName, SYM_SHOW_LISTS_AS_JSON, Boolean.TRUE, SYM_BOOLEAN);
            runtime.setAndCoerceProperty$Ex(formName, SYM_SIZING, "Responsive", SYM_TEXT);
            runtime.setAndCoerceProperty$Ex(formName, SYM_TITLE, "License Plate Lookup", SYM_TEXT);
            runtime.setAndCoerceProperty$Ex(formName, SYM_TITLE_VISIBLE, Boolean.FALSE, SYM_BOOLEAN);
            runtime.setAndCoerceProperty$Ex(formName, SYM_VERSION_CODE, INT_16, SYM_NUMBER);
            Values.writeValues(runtime.setAndCoerceProperty$Ex(formName, SYM_VERSION_NAME, "stable", SYM_TEXT), consumer);
        } else {
            addToFormDoAfterCreation(new Promise(setScreenProperties$Mnthunk));
        }
        // Each handler is both bound under its Component$Event name and registered as an event
        // pair; dispatchEvent needs both to reach it.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(SYM_SCREEN1_INITIALIZE, this.Screen1$Initialize);
        } else {
            addToFormEnvironment(SYM_SCREEN1_INITIALIZE, this.Screen1$Initialize);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen1", "Initialize");
        } else {
            addToEvents(formName, SYM_INITIALIZE);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(SYM_SCREEN1_BACK_PRESSED, this.Screen1$BackPressed);
        } else {
            addToFormEnvironment(SYM_SCREEN1_BACK_PRESSED, this.Screen1$BackPressed);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen1", "BackPressed");
        } else {
            addToEvents(formName, SYM_BACK_PRESSED);
        }
        // Cleared before the declaration; outside the REPL, $define() fills it later.
        this.screen_main = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // screen_main sits directly in the form and is declared before CircularProgress1 and
            // web_vert, which name it as their container.
            Values.writeValues(runtime.addComponentWithinRepl(formName, SCREEN_MAIN_TYPE_REPL, SYM_SCREEN_MAIN, screenMain$Mninit$Mnrepl), consumer);
        } else {
            addToComponents(formName, SCREEN_MAIN_TYPE, SYM_SCREEN_MAIN, screenMain$Mninit);
        }
        this.CircularProgress1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Boolean.FALSE as the init argument means CircularProgress1 has no init procedure.
            Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN_MAIN, CIRCULAR_PROGRESS1_TYPE_REPL, SYM_CIRCULAR_PROGRESS1, Boolean.FALSE), consumer);
        } else {
            addToComponents(SYM_SCREEN_MAIN, CIRCULAR_PROGRESS1_TYPE, SYM_CIRCULAR_PROGRESS1, Boolean.FALSE);
        }
        this.web_vert = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN_MAIN, WEB_VERT_TYPE_REPL, SYM_WEB_VERT, webVert$Mninit$Mnrepl), consumer);
        } else {
            addToComponents(SYM_SCREEN_MAIN, WEB_VERT_TYPE, SYM_WEB_VERT, webVert$Mninit);
        }
        this.Custom_WebView1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Custom_WebView1 is declared with the form as its container, not screen_main.
            Values.writeValues(runtime.addComponentWithinRepl(formName, CUSTOM_WEB_VIEW1_TYPE_REPL, SYM_CUSTOM_WEB_VIEW1, webView$Mninit$Mnrepl), consumer);
        } else {
            addToComponents(formName, CUSTOM_WEB_VIEW1_TYPE, SYM_CUSTOM_WEB_VIEW1, webView$Mninit);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(SYM_CUSTOM_WEB_VIEW1_ON_PROGRESS_CHANGED, this.Custom_WebView1$onProgressChanged);
        } else {
            addToFormEnvironment(SYM_CUSTOM_WEB_VIEW1_ON_PROGRESS_CHANGED, this.Custom_WebView1$onProgressChanged);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Custom_WebView1", "onProgressChanged");
        } else {
            addToEvents(SYM_CUSTOM_WEB_VIEW1, SYM_ON_PROGRESS_CHANGED);
        }
        this.minSdk211 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // minSdk211 sits in the form with no init procedure.
            Values.writeValues(runtime.addComponentWithinRepl(formName, MIN_SDK211_TYPE_REPL, SYM_MIN_SDK211, Boolean.FALSE), consumer);
        } else {
            addToComponents(formName, MIN_SDK211_TYPE, SYM_MIN_SDK211, Boolean.FALSE);
        }
        // Runtime initialisation runs last, after every declaration has been queued or applied.
        runtime.initRuntime();
    }

    /**
     * Registers the module and wraps each method in a ModuleMethod on one shared frame, whose
     * index picks the method when called. The last argument is Kawa's packed arity, minArgs |
     * maxArgs << 12. So 4097 is exactly one argument, 8194 two, 16388 four and 0 none, while 8193
     * allows one or two, matching both lookupInFormEnvironment overloads.
     */
    public Screen1() {
        ModuleInfo.register(this);
        Screen1$frame frame = new Screen1$frame();
        frame.$main = this;
        this.get$Mnsimple$Mnname = new ModuleMethod(frame, 1, SYM_GET_SIMPLE_NAME, 4097);
        this.onCreate = new ModuleMethod(frame, 2, "onCreate", 4097);
        this.android$Mnlog$Mnform = new ModuleMethod(frame, 3, SYM_ANDROID_LOG_FORM, 4097);
        this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 4, SYM_ADD_TO_FORM_ENVIRONMENT, 8194);
        this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, SYM_LOOKUP_IN_FORM_ENVIRONMENT, 8193);
        this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 7, SYM_IS_BOUND_IN_FORM_ENVIRONMENT, 4097);
        this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 8, SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);
        this.add$Mnto$Mnevents = new ModuleMethod(frame, 9, SYM_ADD_TO_EVENTS, 8194);
        this.add$Mnto$Mncomponents = new ModuleMethod(frame, 10, SYM_ADD_TO_COMPONENTS, 16388);
        this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 11, SYM_ADD_TO_GLOBAL_VARS, 8194);
        this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 12, SYM_ADD_TO_FORM_DO_AFTER_CREATION, 4097);
        this.send$Mnerror = new ModuleMethod(frame, 13, SYM_SEND_ERROR, 4097);
        this.process$Mnexception = new ModuleMethod(frame, 14, "process-exception", 4097);
        this.dispatchEvent = new ModuleMethod(frame, 15, SYM_DISPATCH_EVENT, 16388);
        this.dispatchGenericEvent = new ModuleMethod(frame, 16, SYM_DISPATCH_GENERIC_EVENT, 16388);
        this.lookup$Mnhandler = new ModuleMethod(frame, 17, SYM_LOOKUP_HANDLER, 8194);
        // Unnamed zero-argument procedure tagged with a source-location property. It becomes the
        // static null-value thunk that $define() queues for *the-null-value*.
        ModuleMethod moduleMethod = new ModuleMethod(frame, 18, null, 0);
        moduleMethod.setProperty("source-location", "/tmp/runtime7859275772359844434.scm:635");
        nullValue$Mnthunk = moduleMethod;
        this.$define = new ModuleMethod(frame, 19, "$define", 0);
        // These static thunks are rebuilt by every constructor call and shared by all instances.
        setScreenProperties$Mnthunk = new ModuleMethod(frame, 20, null, 0);
        this.Screen1$Initialize = new ModuleMethod(frame, 21, SYM_SCREEN1_INITIALIZE, 0);
        this.Screen1$BackPressed = new ModuleMethod(frame, 22, SYM_SCREEN1_BACK_PRESSED, 0);
        screenMain$Mninit$Mnrepl = new ModuleMethod(frame, 23, null, 0);
        screenMain$Mninit = new ModuleMethod(frame, 24, null, 0);
        webVert$Mninit$Mnrepl = new ModuleMethod(frame, 25, null, 0);
        webVert$Mninit = new ModuleMethod(frame, 26, null, 0);
        webView$Mninit$Mnrepl = new ModuleMethod(frame, 27, null, 0);
        webView$Mninit = new ModuleMethod(frame, 28, null, 0);
        this.Custom_WebView1$onProgressChanged = new ModuleMethod(frame, 29, SYM_CUSTOM_WEB_VIEW1_ON_PROGRESS_CHANGED, 4097);
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of erasure, the cast does nothing at run time, so the original throwable is
        // thrown unchanged whether checked or not. At each throw rethrow(x) site, T is inferred as
        // RuntimeException. The RuntimeException return type is never produced; it only lets the
        // caller's throw statement compile.
        throw (T) thrown;
    }
}
