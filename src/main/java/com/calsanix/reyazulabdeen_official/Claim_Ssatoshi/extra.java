/*
 * Runs a reward-claiming screen on which each button loads an interstitial ad, and each ad that
 * loads adds a reward to a balance and uses up one claim. The reward, balance and claims left are
 * kept in FirebaseDB under one bucket. The constructor binds the form's procedures as
 * ModuleMethods that run against frame by selector. $define records the globals, components and
 * events, builds each component by reflection, registers its events with EventDispatcher and runs
 * the init thunks. Events return through dispatchEvent, which looks up a handler named
 * component$event in formEnvironment.
 */
package com.calsanix.reyazulabdeen_official.Claim_Ssatoshi;

import android.util.Log;
import android.widget.Toast;
import com.google.appinventor.components.runtime.AdMobInterstitial;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.FirebaseDB;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.Label;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The screen: its form environment, its procedures, the components that $define builds and their events. */
public class extra extends Form {
  /**
   * All three FirebaseDB components get this bucket, so the tags that credit writes are the same
   * tags that Initialize reads.
   */
  static final String BUCKET = "Claim_Ssatoshi";
  static final String AD_UNIT_ID = "ca-app-pub-3940256099942544/1033173712";
  /**
   * Key in globalVarEnvironment for the reward per ad. The extraf GotValue handler replaces its
   * value with whatever is stored under the "extra" tag.
   */
  static final Symbol REWARD = Symbol.valueOf("reward");
  /**
   * $define assigns this before any init thunk runs, because the static lambdas reach the
   * components only through this field.
   */
  public static extra extra;

  final extra$frame frame = new extra$frame();
  final Map<Symbol, Object> formEnvironment = new HashMap<>();
  final Map<Symbol, Object> globalVarEnvironment = new HashMap<>();
  final List<Object[]> events = new ArrayList<>();
  /**
   * Each entry holds container, component class, field name and init thunk. The list order is the
   * order in which components are constructed, and that sets the order of the views in the column.
   */
  final List<Object[]> components = new ArrayList<>();
  final List<Object[]> globalVars = new ArrayList<>();
  final List<Object> formDoAfterCreation = new ArrayList<>();

  public Label Label1, Label2, Label3, Label4;
  public Button Button1, Button2, Button3, Button4, Button5;
  public FirebaseDB extraf, earning, limit;
  public AdMobInterstitial AdMobInterstitial1, AdMobInterstitial2, AdMobInterstitial3,
      AdMobInterstitial4, AdMobInterstitial5;

  public extra() {
    frame.$main = this;
    // Selector N is the procedure at index N - 1; "-" marks a selector bound under no name.
    String[] names = ("android-log-form add-to-form-environment lookup-in-form-environment - "
        + "is-bound-in-form-environment add-to-global-var-environment add-to-events add-to-components "
        + "add-to-global-vars add-to-form-do-after-creation send-error process-exception dispatchEvent "
        + "lookup-handler - $define").split(" ");
    // Selectors start at 1, so selector 3 binds lookup-in-form-environment. Selectors 4 and 15 get
    // no name, and $define reuses 15 as the reward thunk.
    for (int selector = 1; selector <= names.length; selector++) {
      String name = names[selector - 1];
      if (!name.equals("-")) addToFormEnvironment(Symbol.valueOf(name), new ModuleMethod(frame, selector, name));
    }
  }

  public void androidLogForm(Object message) {
    Log.i("extra", String.valueOf(message));
  }

  public void addToFormEnvironment(Symbol name, Object object) {
    formEnvironment.put(name, object);
  }

  public Object lookupInFormEnvironment(Symbol name) {
    return lookupInFormEnvironment(name, null);
  }

  public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
    return formEnvironment.getOrDefault(name, defaultValue);
  }

  public boolean isBoundInFormEnvironment(Symbol name) {
    return formEnvironment.containsKey(name);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object object) {
    globalVarEnvironment.put(name, object);
  }

  public void addToEvents(Object componentName, Object eventName) {
    events.add(new Object[] {componentName, eventName});
  }

  public void addToComponents(Object container, Object type, Object name, Object initThunk) {
    components.add(new Object[] {container, type, name, initThunk});
  }

  public void addToGlobalVars(Object name, Object valueThunk) {
    globalVars.add(new Object[] {name, valueThunk});
  }

  public void addToFormDoAfterCreation(Object thunk) {
    formDoAfterCreation.add(thunk);
  }

  public void sendError(Object error) {
    Toast.makeText(this, String.valueOf(error), Toast.LENGTH_LONG).show();
    androidLogForm(error);
  }

  public void processException(Object exception) {
    sendError(((Throwable) exception).getMessage());
  }

  /**
   * Each registration whose event name matches offers the event here, so a single Click is offered
   * under every button's name. The method returns true only when the named component sent the
   * event and its handler ran without throwing.
   */
  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
    // This compares identity with the instance bound under componentName. Button2's Click offered
    // as "Button1" fails here. The form's own Initialize and BackPressed pass because the screen
    // is bound under "extra".
    if (lookupInFormEnvironment(Symbol.valueOf(componentName)) != component) return false;
    try {
      ((ModuleMethod) lookupHandler(componentName, eventName)).applyN(args);
      return true;
    } catch (Throwable e) {
      // A throwing handler, or a missing one (a null handler gives a NullPointerException), is
      // shown as a toast and logged, and the event counts as unhandled.
      processException(e);
      return false;
    }
  }

  public Object lookupHandler(Object componentName, Object eventName) {
    return lookupInFormEnvironment(Symbol.valueOf(componentName + "$" + eventName));
  }

  /**
   * Records the pair for registration and binds the handler name to a ModuleMethod with the given
   * selector. For example, "limit", "GotValue", 55 binds "limit$GotValue".
   */
  private void event(String componentName, String eventName, int selector) {
    addToEvents(componentName, eventName);
    String handler = componentName + "$" + eventName;
    addToFormEnvironment(Symbol.valueOf(handler), new ModuleMethod(frame, selector, handler));
  }

  /**
   * Steps run in a fixed order: record everything, build and bind each component, register events,
   * evaluate globals, run the init thunks, then the after-creation thunks. Form.onCreate
   * dispatches Initialize only after this returns.
   */
  @Override
  public void $define() {
    extra = this;
    try {
      // The reward global starts as whatever selector 15's thunk returns, and extraf's GotValue
      // later overwrites it.
      addToGlobalVars(REWARD, new ModuleMethod(frame, 15, null));
      addToFormDoAfterCreation(new ModuleMethod(frame, 18, null));
      addToComponents(this, Label.class, "Label1", new ModuleMethod(frame, 22, null));
      addToComponents(this, Label.class, "Label2", new ModuleMethod(frame, 24, null));
      addToComponents(this, Label.class, "Label3", new ModuleMethod(frame, 26, null));
      addToComponents(this, Label.class, "Label4", new ModuleMethod(frame, 28, null));
      addToComponents(this, Button.class, "Button1", new ModuleMethod(frame, 30, null));
      event("Button1", "Click", 31);
      addToComponents(this, Button.class, "Button2", new ModuleMethod(frame, 33, null));
      event("Button2", "Click", 34);
      addToComponents(this, Button.class, "Button3", new ModuleMethod(frame, 36, null));
      event("Button3", "Click", 37);
      addToComponents(this, Button.class, "Button4", new ModuleMethod(frame, 39, null));
      event("Button4", "Click", 40);
      addToComponents(this, Button.class, "Button5", new ModuleMethod(frame, 42, null));
      event("Button5", "Click", 43);
      addToComponents(this, FirebaseDB.class, "extraf", new ModuleMethod(frame, 45, null));
      event("extraf", "GotValue", 46);
      addToComponents(this, FirebaseDB.class, "earning", new ModuleMethod(frame, 48, null));
      event("earning", "GotValue", 49);
      addToComponents(this, AdMobInterstitial.class, "AdMobInterstitial1", new ModuleMethod(frame, 51, null));
      event("AdMobInterstitial1", "AdLoaded", 52);
      addToComponents(this, FirebaseDB.class, "limit", new ModuleMethod(frame, 54, null));
      event("limit", "GotValue", 55);
      addToComponents(this, AdMobInterstitial.class, "AdMobInterstitial2", new ModuleMethod(frame, 57, null));
      event("AdMobInterstitial2", "AdLoaded", 58);
      addToComponents(this, AdMobInterstitial.class, "AdMobInterstitial3", new ModuleMethod(frame, 60, null));
      event("AdMobInterstitial3", "AdLoaded", 61);
      addToComponents(this, AdMobInterstitial.class, "AdMobInterstitial4", new ModuleMethod(frame, 63, null));
      event("AdMobInterstitial4", "AdLoaded", 64);
      addToComponents(this, AdMobInterstitial.class, "AdMobInterstitial5", new ModuleMethod(frame, 66, null));
      event("AdMobInterstitial5", "AdLoaded", 67);
      event("extra", "BackPressed", 19);
      event("extra", "Initialize", 20);

      // Bound before the events can fire, so that the form's own events pass dispatchEvent's
      // identity check.
      addToFormEnvironment(Symbol.valueOf("extra"), this);
      for (Object[] component : components) {
        // Each component class needs a public constructor that takes a Form. Label and Button add
        // their view here, so the column holds Label1 to Label4 and then Button1 to Button5.
        Object instance = ((Class<?>) component[1]).getConstructor(Form.class).newInstance(component[0]);
        // Needs a public field named exactly as the component. A missing field throws, and the
        // catch below reports it and skips every later step.
        extra.class.getField((String) component[2]).set(this, instance);
        addToFormEnvironment(Symbol.valueOf((String) component[2]), instance);
      }
      for (Object[] event : events) {
        EventDispatcher.registerEventForDelegation(this, (String) event[0], (String) event[1]);
      }
      for (Object[] globalVar : globalVars) {
        addToGlobalVarEnvironment((Symbol) globalVar[0], ((ModuleMethod) globalVar[1]).applyN());
      }
      // Init thunks run only after every field is set, because they reach components through the
      // static field extra.
      for (Object[] component : components) ((ModuleMethod) component[3]).applyN();
      for (Object thunk : formDoAfterCreation) ((ModuleMethod) thunk).applyN();
    } catch (Throwable e) {
      // Any failure, reflection errors included, becomes a toast and a log line, and the screen is
      // left partly built.
      processException(e);
    }
  }

  /**
   * Parses the string form of a value, so Integer 3 gives 3 and "10" gives 10. An empty or
   * non-numeric text throws NumberFormatException, which dispatchEvent turns into a toast.
   */
  static BigDecimal number(Object value) {
    return new BigDecimal(String.valueOf(value));
  }

  /**
   * With an empty store, the fallbacks give a reward of 1, a balance of 0 and 5 claims, each
   * delivered through the matching GotValue handler.
   */
  public Object extra$Initialize() {
    extraf.GetValue("extra", 1);
    earning.GetValue("earning", 0);
    limit.GetValue("limit", 5);
    return Values.empty;
  }

  /**
   * Returning normally makes dispatchEvent report the event as handled, so Form skips its own back
   * handling and finish() closes the screen.
   */
  public Object extra$BackPressed() {
    finish();
    return Values.empty;
  }

  public Object extraf$GotValue(Object tag, Object value) {
    addToGlobalVarEnvironment(REWARD, value);
    return Values.empty;
  }

  /**
   * Label2 and Label3 hold the balance and the claims left as text. claim and credit read their
   * numbers back from these labels, not from the store.
   */
  public Object earning$GotValue(Object tag, Object value) {
    Label2.Text(String.valueOf(value));
    return Values.empty;
  }

  public Object limit$GotValue(Object tag, Object value) {
    Label3.Text(String.valueOf(value));
    return Values.empty;
  }

  /** The body of each ButtonN.Click: an ad while extra claims are left. */
  Object claim(AdMobInterstitial ad) {
    // A Label3 of "2" has signum 1, so an ad loads. "0" or "-1" falls through to the message, and
    // no credit is given.
    if (number(Label3.Text()).signum() > 0) {
      ad.LoadAd();
    } else {
      Label4.Text("No extra claims left");
    }
    return Values.empty;
  }

  public Object Button1$Click() { return claim(AdMobInterstitial1); }
  public Object Button2$Click() { return claim(AdMobInterstitial2); }
  public Object Button3$Click() { return claim(AdMobInterstitial3); }
  public Object Button4$Click() { return claim(AdMobInterstitial4); }
  public Object Button5$Click() { return claim(AdMobInterstitial5); }

  /** The body of each AdMobInterstitialN.AdLoaded: show the ad, credit the reward, use up a claim. */
  Object credit(AdMobInterstitial ad) {
    ad.ShowInterstitialAd();
    // The new balance is the label balance plus the reward: Label2 "7" with reward 3 stores 10.
    // The next line takes the claims left from "2" to 1.
    earning.StoreValue("earning", number(Label2.Text()).add(number(globalVarEnvironment.get(REWARD))));
    limit.StoreValue("limit", number(Label3.Text()).subtract(BigDecimal.ONE));
    // The labels are not set directly. These reads fire the GotValue handlers, which copy the
    // stored values back into Label2 and Label3.
    earning.GetValue("earning", 0);
    limit.GetValue("limit", 5);
    return Values.empty;
  }

  public Object AdMobInterstitial1$AdLoaded() { return credit(AdMobInterstitial1); }
  public Object AdMobInterstitial2$AdLoaded() { return credit(AdMobInterstitial2); }
  public Object AdMobInterstitial3$AdLoaded() { return credit(AdMobInterstitial3); }
  public Object AdMobInterstitial4$AdLoaded() { return credit(AdMobInterstitial4); }
  public Object AdMobInterstitial5$AdLoaded() { return credit(AdMobInterstitial5); }

  // Each first lambda of a pair is the live-testing twin of the second, the init thunk.
  static Object lambda2() { return 0; }
  static Object lambda3() { return lambda4(); }
  static Object lambda4() { extra.setTitle("Extra"); return Values.empty; }
  static Object lambda5() { return lambda6(); }
  static Object lambda6() { extra.Label1.Text("Extra claims"); return Values.empty; }
  static Object lambda7() { return lambda8(); }
  static Object lambda8() { extra.Label2.Text("0"); return Values.empty; }
  static Object lambda9() { return lambda10(); }
  static Object lambda10() { extra.Label3.Text("0"); return Values.empty; }
  static Object lambda11() { return lambda12(); }
  static Object lambda12() { extra.Label4.Text(""); return Values.empty; }
  static Object lambda13() { return lambda14(); }
  static Object lambda14() { extra.Button1.Text("Extra 1"); return Values.empty; }
  static Object lambda15() { return lambda16(); }
  static Object lambda16() { extra.Button2.Text("Extra 2"); return Values.empty; }
  static Object lambda17() { return lambda18(); }
  static Object lambda18() { extra.Button3.Text("Extra 3"); return Values.empty; }
  static Object lambda19() { return lambda20(); }
  static Object lambda20() { extra.Button4.Text("Extra 4"); return Values.empty; }
  static Object lambda21() { return lambda22(); }
  static Object lambda22() { extra.Button5.Text("Extra 5"); return Values.empty; }
  static Object lambda23() { return lambda24(); }
  /**
   * FirebaseDB keys each value by bucket and tag, so this must be set before Initialize reads, or
   * the reads fall back to their defaults.
   */
  static Object lambda24() { extra.extraf.ProjectBucket(BUCKET); return Values.empty; }
  static Object lambda25() { return lambda26(); }
  static Object lambda26() { extra.earning.ProjectBucket(BUCKET); return Values.empty; }
  static Object lambda27() { return lambda28(); }
  static Object lambda28() { extra.AdMobInterstitial1.AdUnitID(AD_UNIT_ID); return Values.empty; }
  static Object lambda29() { return lambda30(); }
  static Object lambda30() { extra.limit.ProjectBucket(BUCKET); return Values.empty; }
  static Object lambda31() { return lambda32(); }
  static Object lambda32() { extra.AdMobInterstitial2.AdUnitID(AD_UNIT_ID); return Values.empty; }
  static Object lambda33() { return lambda34(); }
  static Object lambda34() { extra.AdMobInterstitial3.AdUnitID(AD_UNIT_ID); return Values.empty; }
  static Object lambda35() { return lambda36(); }
  static Object lambda36() { extra.AdMobInterstitial4.AdUnitID(AD_UNIT_ID); return Values.empty; }
  static Object lambda37() { return lambda38(); }
  static Object lambda38() { extra.AdMobInterstitial5.AdUnitID(AD_UNIT_ID); return Values.empty; }
}
