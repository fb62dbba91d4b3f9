import java.awt.Button;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * Drives the game's AWT windows as a player would: finds the windows that are showing, fires their
 * buttons and menu items, and reads their labels. A modal dialog's show() blocks the thread that
 * opens it, so whatever opens one is fired on a thread of its own (later).
 */
class Ui {

	static void waitUntil(String what, BooleanSupplier condition) throws InterruptedException {
		// Polls every 20 ms for up to 30 seconds, then fails the test.
		long end = System.currentTimeMillis() + 30000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end)
				throw new AssertionError("timed out waiting for " + what);
			Thread.sleep(20);
		}
	}

	static <T extends Window> T showing(Class<T> type) {
		Window[] windows = Window.getWindows();
		// Returns the last showing match in Window.getWindows(), or null when none shows.
		for (int i = windows.length - 1; i >= 0; i--)
			if (type.isInstance(windows[i]) && windows[i].isShowing())
				return type.cast(windows[i]);
		return null;
	}

	static <T extends Window> T await(Class<T> type) throws InterruptedException {
		waitUntil(type.getName(), () -> showing(type) != null);
		waitUntil("modal loops", Ui::modalLoopsEntered);
		return showing(type);
	}

	/**
	 * A dialog hidden after show() has made it visible but before show() enters its modal loop
	 * leaves that thread blocked for good, so nothing is clicked until every thread in a dialog's
	 * show() waits in that loop.
	 */
	static boolean modalLoopsEntered() {
		for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
			boolean inShow = false, inLoop = false;
			for (StackTraceElement frame : thread.getValue()) {
				inShow |= frame.getClassName().equals("java.awt.Dialog") && frame.getMethodName().equals("show");
				inLoop |= frame.getClassName().equals("java.awt.WaitDispatchSupport") && frame.getMethodName().equals("enter");
			}
			// A thread inside Dialog.show that is not yet waiting in its modal loop makes the
			// check fail until it is.
			if (inShow && !(inLoop && thread.getKey().getState() == Thread.State.WAITING))
				return false;
		}
		return true;
	}

	/** The main window as GmjApplicationManager.main opens it. */
	static GmjApplicationManager startGame() throws InterruptedException {
		GmjApplicationManager.main(new String[0]);
		return await(GmjApplicationManager.class);
	}

	static Button button(Container container, String label) {
		for (Component c : container.getComponents()) {
			// Labels are compared trimmed, so padded labels match by their text alone.
			if (c instanceof Button && ((Button) c).getLabel().trim().equals(label))
				return (Button) c;
			if (c instanceof Container) {
				Button b = button((Container) c, label);
				if (b != null)
					return b;
			}
		}
		return null;
	}

	static MenuItem menuItem(Frame frame, String label) {
		MenuBar bar = frame.getMenuBar();
		for (int m = 0; m < bar.getMenuCount(); m++) {
			Menu menu = bar.getMenu(m);
			for (int i = 0; i < menu.getItemCount(); i++)
				if (menu.getItem(i).getLabel().trim().equals(label))
					return menu.getItem(i);
		}
		return null;
	}

	static void fire(Object source, ActionListener[] listeners) {
		for (ActionListener l : listeners)
			l.actionPerformed(new ActionEvent(source, ActionEvent.ACTION_PERFORMED, ""));
	}

	static void click(Container container, String label) {
		Button b = button(container, label);
		// A label that is not found gives a NullPointerException here.
		fire(b, b.getActionListeners());
	}

	static void choose(Frame frame, String label) {
		MenuItem item = menuItem(frame, label);
		fire(item, item.getActionListeners());
	}

	static Thread later(Runnable action) {
		Thread thread = new Thread(action);
		thread.start();
		return thread;
	}

	static void finish(Thread thread) throws InterruptedException {
		// An action still blocked after 30 seconds, e.g. behind a modal left open, fails the test
		// instead of hanging it.
		thread.join(30000);
		if (thread.isAlive())
			throw new AssertionError("the action did not finish");
	}

	/** Every label's text, one per line. */
	static String text(Container container) {
		StringBuilder s = new StringBuilder();
		for (Component c : container.getComponents()) {
			if (c instanceof Label)
				s.append(((Label) c).getText()).append('\n');
			// A Label is not a Container, so each label's text is appended only once.
			if (c instanceof Container)
				s.append(text((Container) c));
		}
		return s.toString();
	}

	static void disposeAll() {
		for (Window w : Window.getWindows())
			w.dispose();
	}
}
