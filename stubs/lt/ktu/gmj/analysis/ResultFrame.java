/*
 * Plain stand-in for the optimisation host program's analyzer window: a sized JFrame that the host
 * hands its results through prepare().
 */
package lt.ktu.gmj.analysis;

import javax.swing.JFrame;

import lt.ktu.gmj.ResultRepository;

public class ResultFrame extends JFrame {
	public ResultFrame(String title) {
		super(title);
		setSize(420, 240);
	}

	/* Called by the host once its final result is in; the analyzer does its own work here. */
	public void prepare(ResultRepository results) {
	}
}
