/*
 * Loads the game as a plug-in through Host.main, which creates StarDomain and DemoAnalyzer by name
 * and hands the analyzer one result at the given point. The tests then check the analyzer's window
 * and values, and check that its Start and Intro buttons open the game with those values. The
 * point's two coordinates become the analyzer's time1 and time2. Every window is disposed after
 * each test.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

import lt.ktu.gmj.Host;

/** The plug-in as the host stand-in loads it: StarDomain and DemoAnalyzer, final result (0.3, 0.6). */
public class PluginTest {

	@After
	public void closeWindows() {
		Ui.disposeAll();
	}

	static DemoAnalyzer analyzer() throws Exception {
		// The arguments after the two class names are the point's coordinates in order, so 0.3
		// becomes time1 and 0.6 becomes time2.
		Host.main(new String[] { "StarDomain", "DemoAnalyzer", "0.3", "0.6" });
		return Ui.await(DemoAnalyzer.class);
	}

	static void assertHasTheAnalyzersValues(GmjApplicationManager m, DemoAnalyzer a) {
		// The arrays pair the fields position by position: time1 with t1, bestTime1 with t11,
		// rateA with a0, startZ with z0, and so on.
		assertTrue(java.util.Arrays.equals(
				new double[] { a.time1, a.time2, a.bestTime1, a.bestTime2, a.rateA, a.startZ, a.rateB, a.startW, a.red, a.blue, a.minFun },
				new double[] { m.t1, m.t2, m.t11, m.t21, m.a0, m.z0, m.b0, m.w0, m.red, m.blue, m.minFun }));
	}

	@Test
	public void hostHandsTheAnalyzerItsFinalResult() throws Exception {
		DemoAnalyzer a = analyzer();
		assertTrue(a.getWidth() > 100 && a.getHeight() > 100);
		assertTrue(Ui.text(a.getContentPane()).contains("differential game model"));
		assertNotNull(Ui.button(a.getContentPane(), "Start"));
		assertNotNull(Ui.button(a.getContentPane(), "Intro"));
		assertEquals(0.3, a.time1, 0);
		assertEquals(0.6, a.time2, 0);
		GameTest.assertOnGrid(a.bestTime1, 0.05);
		GameTest.assertOnGrid(a.bestTime2, 0.05);
		GameTest.assertBinary(a.startZ, a.rateA, a.startW, a.rateB);
		assertEquals(1, a.red + a.blue);
		// The same squared-distance rule as assertResults, using the given times: bestTime1 = 0.3
		// and bestTime2 = 0.6 would give a minFun of 0.
		assertEquals((0.3 - a.bestTime1) * (0.3 - a.bestTime1) + (0.6 - a.bestTime2) * (0.6 - a.bestTime2), a.minFun, 1e-12);
	}

	/**
	 * At (0.37, 0.37) both mixed strategies weigh (start 0, rate 0) above (start 1, rate 0), so
	 * only draws against the running sums of the weights ever reach start 1 with rate 0.
	 */
	@Test
	public void analyzerDrawsTheStartsFromTheMixedStrategies() throws Exception {
		boolean red = false, blue = false;
		// Up to 40 runs, stopping once both sides have drawn start 1 with rate 0, so a single run
		// that misses those draws doesn't fail the test.
		for (int i = 0; i < 40 && !(red && blue); i++) {
			Host.main(new String[] { "StarDomain", "DemoAnalyzer", "0.37", "0.37" });
			DemoAnalyzer a = Ui.await(DemoAnalyzer.class);
			red |= a.startZ == 1 && a.rateA == 0;
			blue |= a.startW == 1 && a.rateB == 0;
			// Disposing each analyzer stops Ui.await from returning an earlier run's window.
			a.dispose();
		}
		assertTrue("red drew start 1, rate 0", red);
		assertTrue("blue drew start 1, rate 0", blue);
	}

	@Test
	public void analyzerStartOpensTheGameWithItsValues() throws Exception {
		DemoAnalyzer a = analyzer();
		Ui.click(a.getContentPane(), "Start");
		// Start disposes the analyzer and then opens the game's main window.
		assertFalse(a.isDisplayable());
		assertHasTheAnalyzersValues(Ui.await(GmjApplicationManager.class), a);
	}

	@Test
	public void analyzerIntroPlaysThenOpensTheGameWithItsValues() throws Exception {
		DemoAnalyzer a = analyzer();
		Ui.click(a.getContentPane(), "Intro");
		assertFalse(a.isDisplayable());
		IntroApplication intro = Ui.await(IntroApplication.class);
		GmjApplicationManager m = Ui.await(GmjApplicationManager.class);
		assertFalse(intro.isShowing());
		assertEquals(22, IntroApplication.introGui.let);
		assertHasTheAnalyzersValues(m, a);
	}
}
