/*
 * Drives the whole game through its AWT windows with the Ui helpers. Each test opens the main
 * window with Ui.startGame, fires buttons and menu items, and fills in the dialogs that open. It
 * then checks the manager's public fields, its text boxes and the painted heights. Any action that
 * opens a modal dialog runs on a thread from Ui.later, because the dialog's show() blocks that
 * thread until it closes; the test waits for the dialog with Ui.await, acts on it, and joins the
 * thread with Ui.finish. The shared checks assertShown, assertResults, assertOnGrid and
 * assertBinary hold the game's rules and are reused by PluginTest.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.awt.event.WindowEvent;

import org.junit.After;
import org.junit.Test;

/** The game's jobs, driven through the main window that GmjApplicationManager.main opens. */
public class GameTest {
	/**
	 * Labels of the three mode buttons; Ui.button compares trimmed labels, so the inner spacing
	 * must match the buttons exactly, while the menu items use the plain spelling such as "Person
	 * vs Computer".
	 */
	static final String PP = "Person      vs      Person", PC = "Person    vs   Computer", CC = "Computer vs Computer";

	/**
	 * Runs after every test, passed or failed, so a window left open is never found by Ui.showing
	 * in the next test.
	 */
	@After
	public void closeWindows() {
		Ui.disposeAll();
	}

	/**
	 * Height to painted pixels as the field is expected to compute it: a height of 1.0 gives 535.0
	 * / 3.0648542, about 174.56, which the cast truncates to 174; a height of 0 gives 0.
	 */
	static int pixels(double height) {
		return (int) (535.0 * height / 3.0648542);
	}

	/** The boxes mirror the six values and the field draws both objects at their heights. */
	static void assertShown(GmjApplicationManager m) {
		// Each box must hold the value's default double string ("" + double), so 1.0 must read
		// "1.0", not "1".
		assertEquals("" + m.a0, m.text_a0.getText());
		assertEquals("" + m.z0, m.text_z0.getText());
		assertEquals("" + m.t1, m.text_t1.getText());
		assertEquals("" + m.b0, m.text_b0.getText());
		assertEquals("" + m.w0, m.text_w0.getText());
		assertEquals("" + m.t2, m.text_t2.getText());
		// gui.z1 and gui.w1 are compared with pixels of z0 and w0, so any change to that
		// conversion must be made in pixels as well.
		assertEquals(pixels(m.z0), m.gui.z1);
		assertEquals(pixels(m.w0), m.gui.w1);
	}

	static void assertOnGrid(double t, double step) {
		// Allows a rounding excess just above 1, so 1.0000000001 still passes.
		assertTrue(t + " in [0, 1]", t >= 0 && t <= 1 + 1e-9);
		// t/step must lie within 1e-6 of a whole number: with step 0.05, t = 0.35 gives 7.0 and
		// passes, while t = 0.33 gives 6.6 and fails.
		assertEquals(t + " on the grid", Math.round(t / step), t / step, 1e-6);
	}

	/** One winner, best-response times on the grid and the minimized function of those times. */
	static void assertResults(GmjApplicationManager m, double step) {
		// red and blue act as 0/1 flags, and exactly one side is marked the winner.
		assertEquals(1, m.red + m.blue);
		assertOnGrid(m.t11, step);
		assertOnGrid(m.t21, step);
		// minFun must equal the squared distance from the chosen times to the best-response times;
		// for example t1 = 0.3, t11 = 0.25, t2 = 0.7 and t21 = 0.7 give 0.0025.
		assertEquals((m.t1 - m.t11) * (m.t1 - m.t11) + (m.t2 - m.t21) * (m.t2 - m.t21), m.minFun, 1e-12);
	}

	static void assertBinary(double... values) {
		// Uses exact ==, so a drawn value near 0 or 1 but not equal to it fails.
		for (double v : values)
			assertTrue(v + " in {0, 1}", v == 0 || v == 1);
	}

	/** Ok on the dialog opens the modal Warning with this message; its Ok closes it again. */
	static void assertOkWarns(java.awt.Dialog dialog, String message) throws InterruptedException {
		// The click runs on its own thread because the Warning is modal and would block this one;
		// that thread is joined only after the Warning's Ok has been clicked.
		Thread ok = Ui.later(() -> Ui.click(dialog, "Ok"));
		Warning w = Ui.await(Warning.class);
		assertTrue(Ui.text(w).contains(message));
		Ui.click(w, "Ok");
		Ui.finish(ok);
	}

	static double[] values(GmjApplicationManager m) {
		// Eleven values in a fixed order for Arrays.equals, which compares doubles by their bits,
		// so NaN equals NaN but 0.0 differs from -0.0.
		return new double[] { m.a0, m.z0, m.t1, m.b0, m.w0, m.t2, m.t11, m.t21, m.red, m.blue, m.minFun };
	}

	@Test
	public void startOpensTheMainWindow() throws Exception {
		GmjApplicationManager m = Ui.startGame();
		// The title is compared exactly, including its leading and trailing spaces.
		assertEquals(" STAR WARS - differential game model ", m.getTitle());
		assertTrue(m.gui.isShowing());
		// A null result means no button with that trimmed label exists anywhere in the window's
		// nested containers.
		for (String b : new String[] { PP, PC, CC, "Start" })
			assertNotNull(b, Ui.button(m, b));
		assertTrue(Ui.text(m).contains("Current situation"));
		assertShown(m);
		for (String item : new String[] { "Start", "Iterations...", "Current situation ...", "About..." })
			assertNotNull(item, Ui.menuItem(m, item));
	}

	@Test
	public void personVsPersonTakesAllSixValues() throws Exception {
		GmjApplicationManager m = Ui.startGame();
		// The mode's dialog is modal, so the click runs on a side thread and the test waits for
		// the dialog before filling it in.
		Thread mode = Ui.later(() -> Ui.click(m, PP));
		EnterBothValuesWindow d = Ui.await(EnterBothValuesWindow.class);
		d.text_a0.setText("0.2");
		d.text_z0.setText("0.4");
		d.text_t1.setText("0.3");
		d.text_b0.setText("0.6");
		d.text_w0.setText("0.8");
		d.text_t2.setText("0.7");
		Ui.click(d, "Ok");
		// Ok closes the dialog, which ends its modal show() and lets the mode thread finish.
		Ui.finish(mode);
		assertFalse(d.isShowing());
		// A delta of 0 demands exactly the parsed value.
		assertEquals(0.2, m.a0, 0);
		assertEquals(0.4, m.z0, 0);
		assertEquals(0.3, m.t1, 0);
		assertEquals(0.6, m.b0, 0);
		assertEquals(0.8, m.w0, 0);
		assertEquals(0.7, m.t2, 0);
		assertShown(m);
		// The default 20 iterations give a grid step of 1/20 = 0.05; with 4 iterations the step
		// becomes 0.25.
		assertResults(m, 0.05);
	}

	@Test
	public void personVsComputerDrawsBluesValues() throws Exception {
		GmjApplicationManager m = Ui.startGame();
		// Uses the menu item rather than the button, so both routes into this mode are covered.
		Thread mode = Ui.later(() -> Ui.choose(m, "Person vs Computer"));
		EnterValuesWindow d = Ui.await(EnterValuesWindow.class);
		d.text_a0.setText("0.2");
		d.text_z0.setText("0.4");
		d.text_t1.setText("0.3");
		Ui.click(d, "Ok");
		Ui.finish(mode);
		assertEquals(0.2, m.a0, 0);
		assertEquals(0.4, m.z0, 0);
		assertEquals(0.3, m.t1, 0);
		// Blue's time is drawn in [0, 1), and its start and rate are each 0 or 1.
		assertTrue(m.t2 >= 0 && m.t2 < 1);
		assertBinary(m.w0, m.b0);
		assertEquals(pixels(m.w0), m.gui.w1);
		assertResults(m, 0.05);
	}

	@Test
	public void computerVsComputerDrawsEveryValue() throws Exception {
		GmjApplicationManager m = Ui.startGame();
		// No dialog opens in this mode, so the click runs on the test thread itself.
		Ui.click(m, CC);
		assertTrue(m.t1 >= 0 && m.t1 < 1 && m.t2 >= 0 && m.t2 < 1);
		assertBinary(m.a0, m.z0, m.b0, m.w0);
		assertShown(m);
		assertResults(m, 0.05);
	}

	@Test
	public void startFliesTheDuelToTheResults() throws Exception {
		GmjApplicationManager m = Ui.startGame();
		// setSpeed sets the value directly, without going through the Speed dialog.
		m.setSpeed(1000);
		Ui.click(m, CC);
		Ui.click(m, "Start");
		ResultWindow r = Ui.await(ResultWindow.class);
		// Once the result window shows, no flight is running any more.
		assertEquals(0, m.single.returnFlights());
		assertEquals(2, m.gui.paintMode);
		assertEquals(0.98, m.gui.ttt, 1e-9);
		String text = Ui.text(r);
		assertTrue(text, text.contains((m.red == 1 ? "Red" : "Blue") + " object won !!!"));
		// Concatenating a float uses Float.toString, so the expected text carries the float form
		// of each double, as the result window prints it.
		assertTrue(text, text.contains("Minimized function: " + (float) m.minFun));
		assertTrue(text, text.contains("Shooting time: " + (float) m.t11));
		assertTrue(text, text.contains("Shooting time: " + (float) m.t21));
		// Initial positions opens a modal window, hence the side thread.
		Thread initial = Ui.later(() -> Ui.click(r, "Initial positions"));
		CurrentSituationWindowR c = Ui.await(CurrentSituationWindowR.class);
		assertTrue(Ui.text(c).contains(" a0 = " + m.a0 + "\n b0 = " + m.b0 + "\n z0 = " + m.z0));
		Ui.click(c, "Ok");
		Ui.finish(initial);
		Ui.click(r, "Ok");
		assertFalse(r.isShowing());
	}

	@Test
	public void startAndModesDoNothingWhileTheDuelFlies() throws Exception {
		GmjApplicationManager m = Ui.startGame();
		m.setSpeed(1000);
		Ui.click(m, CC);
		double[] before = values(m);
		Ui.click(m, "Start");
		// Exactly one flight runs right after Start; the repeated Start clicks and mode changes
		// below must add no second flight and change no value.
		assertEquals(1, m.single.returnFlights());
		Ui.click(m, "Start");
		Ui.choose(m, "Start");
		Ui.click(m, CC);
		// If a modal dialog opened here, finish would time out after 30 seconds and fail the test.
		Ui.finish(Ui.later(() -> Ui.click(m, PP)));
		Ui.finish(Ui.later(() -> Ui.choose(m, "Person vs Computer")));
		assertEquals(1, m.single.returnFlights());
		assertNull(Ui.showing(EnterBothValuesWindow.class));
		assertNull(Ui.showing(EnterValuesWindow.class));
		// The mode stays at 3, the value left by Computer vs Computer before Start.
		assertEquals(3, m.mode);
		assertTrue(java.util.Arrays.equals(before, values(m)));
		Ui.click(Ui.await(ResultWindow.class), "Ok");
		// Waits half a second after the result's Ok so that a second flight would have time to
		// show its own result window.
		Thread.sleep(500);
		assertNull("a second duel flew", Ui.showing(ResultWindow.class));
	}

	@Test
	public void refreshRedrawsTheStartingHeights() throws Exception {
		GmjApplicationManager m = Ui.startGame();
		// setZ0 and setW0 change only the heights; Refresh must then repaint with paintMode 1 at
		// those heights.
		m.setZ0(1.0);
		m.setW0(0.5);
		Ui.choose(m, "Refresh");
		assertEquals(1, m.gui.paintMode);
		assertEquals(pixels(1.0), m.gui.z1);
		assertEquals(pixels(0.5), m.gui.w1);
	}

	@Test
	public void closeAndTheCloseControlCloseTheMainWindow() throws Exception {
		GmjApplicationManager m = Ui.startGame();
		Ui.choose(m, "Close");
		// isDisplayable turns false once the window is disposed, so merely hiding it would fail
		// this check.
		assertFalse(m.isDisplayable());
		GmjApplicationManager other = Ui.startGame();
		// A WINDOW_CLOSING event is what the title-bar close control sends.
		other.dispatchEvent(new WindowEvent(other, WindowEvent.WINDOW_CLOSING));
		assertFalse(other.isDisplayable());
	}

	@Test
	public void iterationsSetTheGridOfTheNextComputation() throws Exception {
		GmjApplicationManager m = Ui.startGame();
		Thread dialog = Ui.later(() -> Ui.choose(m, "Iterations..."));
		IterationsWindow d = Ui.await(IterationsWindow.class);
		// Four iterations make the grid step 1/4, so t11 and t21 must be multiples of 0.25.
		d.tf.setText("4");
		Ui.click(d, "Ok");
		Ui.finish(dialog);
		assertEquals(4, m.iterations);
		Ui.choose(m, "Computer vs Computer");
		assertResults(m, 0.25);
		boolean counted = false;
		// Window.getWindows includes windows that are hidden but not yet disposed, so the
		// WarningCount is found even if it is no longer showing.
		for (Window w : Window.getWindows())
			counted |= w instanceof WarningCount && Ui.text((WarningCount) w).contains("Iterations = 4");
		assertTrue("the Counting window shows the iterations", counted);
	}

	@Test
	public void speedSetsTheSpeedOfTheNextStart() throws Exception {
		GmjApplicationManager m = Ui.startGame();
		Thread dialog = Ui.later(() -> Ui.choose(m, "Speed of objects..."));
		SpeedWindow d = Ui.await(SpeedWindow.class);
		d.tf.setText("500");
		Ui.click(d, "Ok");
		Ui.finish(dialog);
		assertEquals(500, m.speed);
	}

	@Test
	public void optionsOutOfRangeOrCancelledChangeNothing() throws Exception {
		GmjApplicationManager m = Ui.startGame();
		Thread dialog = Ui.later(() -> Ui.choose(m, "Iterations..."));
		IterationsWindow iterations = Ui.await(IterationsWindow.class);
		// A value of 0 is refused without any warning dialog, and Ok leaves the Iterations dialog
		// open.
		iterations.tf.setText("0");
		Ui.click(iterations, "Ok");
		assertTrue(iterations.isShowing());
		iterations.tf.setText("7");
		Ui.click(iterations, "Cancel");
		Ui.finish(dialog);
		// Cancel discards the 7 typed afterwards, so the default of 20 remains.
		assertEquals(20, m.iterations);

		dialog = Ui.later(() -> Ui.choose(m, "Speed of objects..."));
		SpeedWindow speed = Ui.await(SpeedWindow.class);
		speed.tf.setText("1001");
		// A value of 1001 is refused with a warning, and the Speed dialog stays open.
		assertOkWarns(speed, "Speed not matching");
		assertTrue(speed.isShowing());
		speed.tf.setText("500");
		Ui.click(speed, "Cancel");
		Ui.finish(dialog);
		// The default speed of 900 survives the cancelled 500.
		assertEquals(900, m.speed);
	}

	@Test
	public void entryOutsideTheRangeWarnsAndSetsNothing() throws Exception {
		GmjApplicationManager m = Ui.startGame();
		Thread mode = Ui.later(() -> Ui.choose(m, "Person vs Person"));
		EnterBothValuesWindow d = Ui.await(EnterBothValuesWindow.class);
		for (java.awt.TextField f : new java.awt.TextField[] { d.text_a0, d.text_z0, d.text_t1, d.text_b0, d.text_w0 })
			f.setText("0.5");
		// Only t2 is out of range, and that one field is enough to refuse all six.
		d.text_t2.setText("1.5");
		assertOkWarns(d, "Parameters not matching");
		// An empty field is refused in the same way as an out-of-range number.
		d.text_t2.setText("");
		assertOkWarns(d, "Parameters not matching");
		assertTrue(d.isShowing());
		// new double[6] holds six zeros, so none of the typed values reached the manager, not even
		// the five valid ones.
		assertTrue(java.util.Arrays.equals(new double[6], new double[] { m.a0, m.z0, m.t1, m.b0, m.w0, m.t2 }));
		Ui.click(d, "Cancel");
		Ui.finish(mode);
		assertFalse(d.isShowing());

		mode = Ui.later(() -> Ui.choose(m, "Person vs Computer"));
		EnterValuesWindow e = Ui.await(EnterValuesWindow.class);
		// Text that doesn't parse as a number warns in the same way as a number out of range.
		e.text_t1.setText("abc");
		assertOkWarns(e, "Parameters not matching");
		assertTrue(e.isShowing());
		Ui.click(e, "Cancel");
		Ui.finish(mode);
		assertTrue(java.util.Arrays.equals(new double[6], new double[] { m.a0, m.z0, m.t1, m.b0, m.w0, m.t2 }));
	}

	@Test
	public void cancelInPersonVsComputerKeepsEveryValue() throws Exception {
		GmjApplicationManager m = Ui.startGame();
		// Computer vs Computer fills every value first; Cancel in Person vs Computer must then
		// leave all eleven values and the boxes unchanged.
		Ui.click(m, CC);
		double[] before = values(m);
		Thread mode = Ui.later(() -> Ui.click(m, PC));
		EnterValuesWindow d = Ui.await(EnterValuesWindow.class);
		d.text_a0.setText("0.5");
		d.text_z0.setText("0.5");
		d.text_t1.setText("0.5");
		Ui.click(d, "Cancel");
		Ui.finish(mode);
		assertTrue(java.util.Arrays.equals(before, values(m)));
		assertShown(m);
	}

	@Test
	public void currentSituationListsTheSixValues() throws Exception {
		GmjApplicationManager m = Ui.startGame();
		Ui.click(m, CC);
		Thread dialog = Ui.later(() -> Ui.choose(m, "Current situation ..."));
		CurrentSituationWindow c = Ui.await(CurrentSituationWindow.class);
		// Ui.text ends each label with \n, so this expects one label per value in the order a0,
		// b0, z0, w0, t1, t2.
		assertTrue(Ui.text(c).contains(" a0 = " + m.a0 + "\n b0 = " + m.b0 + "\n z0 = " + m.z0 + "\n w0 = " + m.w0
				+ "\n t1 = " + m.t1 + "\n t2 = " + m.t2));
		Ui.click(c, "Ok");
		Ui.finish(dialog);
	}

	@Test
	public void starWarsProblemOpensItsTextAndCloses() throws Exception {
		Ui.choose(Ui.startGame(), "Star wars problem...");
		StarWarProblemWindow w = Ui.await(StarWarProblemWindow.class);
		assertTrue(w.textArea.getText().startsWith("  Consider two objects in space"));
		// The window must close on the close control alone, without any of its buttons being
		// clicked.
		w.dispatchEvent(new WindowEvent(w, WindowEvent.WINDOW_CLOSING));
		assertFalse(w.isShowing());
	}

	@Test
	public void gameControlOpensTheHelpText() throws Exception {
		Ui.choose(Ui.startGame(), "Game control...");
		GameControlWindow w = Ui.await(GameControlWindow.class);
		assertTrue(w.textArea.getText().contains("Game control...   - help of the game."));
	}

	@Test
	public void replayIntroPlaysThenReopensWithTheSameValues() throws Exception {
		GmjApplicationManager m = Ui.startGame();
		Ui.click(m, CC);
		Ui.choose(m, "Replay intro");
		// Replay intro disposes the main window before the intro plays.
		assertFalse(m.isDisplayable());
		IntroApplication intro = Ui.await(IntroApplication.class);
		// Polls for the new main window, since it only appears after the intro has finished.
		Ui.waitUntil("the new main window", () -> Ui.showing(GmjApplicationManager.class) != null);
		GmjApplicationManager again = Ui.showing(GmjApplicationManager.class);
		assertFalse(intro.isShowing());
		assertEquals(124, IntroApplication.introGui.font);
		assertEquals(22, IntroApplication.introGui.let);
		// The new window carries the same eleven values as the window it replaced, including drawn
		// and computed ones.
		assertTrue(java.util.Arrays.equals(values(m), values(again)));
	}

	@Test
	public void aboutOpensAndOkHidesIt() throws Exception {
		GmjApplicationManager m = Ui.startGame();
		Thread dialog = Ui.later(() -> Ui.choose(m, "About..."));
		About a = Ui.await(About.class);
		assertTrue(Ui.text(a).contains("DIFFERENTIAL GAME MODEL"));
		Ui.click(a, "Ok");
		Ui.finish(dialog);
		// Ok hides the About window without disposing it, so the check is on isShowing.
		assertFalse(a.isShowing());
	}
}
