/*
 * Robolectric tests that start the screen activity and drive it through its column of views and
 * its form-environment procedures. They check the texts, claim crediting, back press and error
 * display. The three-argument start seeds the store through one screen and returns a second screen
 * whose Initialize reads those values.
 */
package com.calsanix.reyazulabdeen_official.Claim_Ssatoshi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.WrongType;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class extraTest {
  private static extra start() {
    return Robolectric.buildActivity(extra.class).setup().get();
  }

  /** Stores the reward, the balance and the claims left, then starts the screen that reads them. */
  private static extra start(int reward, int balance, int claims) {
    // The writer's FirebaseDB components already have their bucket, so these values land where the
    // next screen's Initialize reads them.
    extra writer = start();
    writer.extraf.StoreValue("extra", reward);
    writer.earning.StoreValue("earning", balance);
    writer.limit.StoreValue("limit", claims);
    // The writer stays registered with EventDispatcher, but its components are other instances, so
    // dispatchEvent's identity check rejects the new screen's events on its side.
    return start();
  }

  private static ViewGroup column(extra screen) {
    // The first child of the content view is the column that Form lays out. Label1 to Label4 sit
    // at indices 0 to 3, and Button1 to Button5 at 4 to 8.
    return (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
  }

  private static Object call(extra screen, String procedure, Object... args) throws Throwable {
    return ((ModuleMethod) screen.lookupInFormEnvironment(Symbol.valueOf(procedure))).applyN(args);
  }

  @Test
  public void startsWithTitleAndTextsInOrder() {
    extra screen = start(3, 7, 2);
    assertEquals("Extra", screen.getTitle().toString());
    List<String> texts = new ArrayList<>();
    for (int i = 0; i < column(screen).getChildCount(); i++) {
      texts.add(((TextView) column(screen).getChildAt(i)).getText().toString());
    }
    // Label2 and Label3 show the seeded 7 and 2, because Initialize's reads replace the texts set
    // at creation.
    assertEquals(List.of("Extra claims", "7", "2", "", "Extra 1", "Extra 2", "Extra 3", "Extra 4",
        "Extra 5"), texts);
  }

  @Test
  public void proceduresAreReachedThroughTheFormEnvironment() throws Throwable {
    extra screen = start();
    Symbol button1 = Symbol.valueOf("Button1");
    assertSame(screen.Button1, call(screen, "lookup-in-form-environment", button1));
    assertEquals("none", call(screen, "lookup-in-form-environment", Symbol.valueOf("unbound"), "none"));
    // A plain string where a Symbol is expected is rejected with WrongType by the procedure's
    // match.
    assertThrows(WrongType.class, () -> call(screen, "lookup-in-form-environment", "Button1"));
    call(screen, "add-to-form-environment", Symbol.valueOf("answer"), 42);
    assertEquals(true, call(screen, "is-bound-in-form-environment", Symbol.valueOf("answer")));
    ModuleMethod handler = (ModuleMethod) call(screen, "lookup-handler", "Button1", "Click");
    assertEquals(31, handler.selector);
  }

  @Test
  public void eachClaimCreditsTheRewardUntilNoneAreLeft() {
    extra screen = start(3, 7, 2);
    // Index 4 is Button1. With a reward of 3, balance 7 becomes 10 and claims 2 become 1 within
    // the click.
    column(screen).getChildAt(4).performClick();
    assertEquals("10", screen.Label2.Text());
    assertEquals("1", screen.Label3.Text());
    column(screen).getChildAt(5).performClick();
    assertEquals("13", screen.Label2.Text());
    assertEquals("0", screen.Label3.Text());
    // A new screen reads 13 and 0 from the store, so credit stored the values and did more than
    // change the labels.
    extra reopened = start();
    assertEquals("13", reopened.Label2.Text());
    assertEquals("0", reopened.Label3.Text());

    column(screen).getChildAt(6).performClick();
    assertEquals("No extra claims left", screen.Label4.Text());
    assertEquals("13", screen.Label2.Text());
  }

  @Test
  public void backPressClosesTheScreen() {
    extra screen = start();
    screen.onBackPressed();
    assertTrue(screen.isFinishing());
  }

  @Test
  public void exceptionsAreShownAndEventsReachOnlyTheirComponent() throws Throwable {
    extra screen = start();
    call(screen, "process-exception", new RuntimeException("boom"));
    assertEquals("boom", ShadowToast.getTextOfLatestToast());

    screen.Label3.Text("0");
    // With Label3 at "0", Button1's handler shows the message, and the call returns true because
    // the handler ran.
    assertEquals(true, call(screen, "dispatchEvent", screen.Button1, "Button1", "Click", new Object[0]));
    assertEquals("No extra claims left", screen.Label4.Text());
    assertEquals(false, call(screen, "dispatchEvent", screen.Button2, "Button1", "Click", new Object[0]));
  }
}
