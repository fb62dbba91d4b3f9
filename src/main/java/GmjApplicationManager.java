/*
 * Builds the main game window: a drawing area (Gui) in the center, and on the east a column of
 * mode buttons, read-only value boxes and a Start button, with menus that repeat the same actions.
 * Each mode handler fills the parameter fields z0, a0, w0, b0, t1 and t2, either through a dialog
 * or from a Calculation run. It also copies Calculation's results into t11, t21, red, blue and
 * minFun, shows the values in the boxes and draws both objects at their starting positions. Start
 * hands a copy of these fields, the mode and the shared Single counter to a Flying runnable on a
 * new thread. The Single flight count gates the mode, refresh and start handlers, so the state set
 * up for a run does not change while the count is above zero.
 */
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * All game state lives in this window's fields. The anonymous listeners read and write them
 * through the enclosing instance, and the public setters let other objects write the six
 * parameters.
 */
public class GmjApplicationManager extends Frame {

// Components of the Frame

	TextField text_a0 //text box
		,text_z0 //text box
		,text_b0 //text box
		,text_w0 //text box
		,text_t1 //text box
		,text_t2; //text box

	/**
	 * Shared with every Flying thread started here; the handlers act only while single.returnFlights()
	 * is at or below zero.
	 */
	Single single=new Single();

// User Interface
	Gui gui;
	/**
	 * Both dialogs are built once, at the end of the constructor, and reused: every mode click
	 * calls show() on the same instance.
	 */
	EnterValuesWindow enterValuesWindow;
	EnterBothValuesWindow enterBothValuesWindow;

	/**
	 * mode is passed to Calculation and Flying. It starts at 3, so Start before any
	 * mode choice runs computer vs computer.
	 */
	int mode=3,

	// mode==1 --> person(red)  vs person(blue)
	// mode==2 --> person(red)  vs computer(blue)
	// mode==3 --> computer(red)  vs computer(blue)

		cal, // value cal: becomes 1 if calculation is needed.

		speed=900, // specifies speed of objects

		iterations=20; // specifies number of iterations

	/**
	 * Red uses z0, a0 and t1, and blue uses w0, b0 and t2, matching the colours of their labels
	 * and boxes.
	 */
	double z0,a0,t1,w0,b0,t2; // values a0,z0,b0,w0,t1,t2 in appropriate moment of time

	/**
	 * These hold the results of the last Calculation. They are not worked out here, only passed on
	 * unchanged to Flying.setResults and to IntroApplication.
	 */
	double t11,t21;
	int red,blue;
	double minFun;

	/**
	 * Takes the starting state in this order: t1, t2, t11, t21, a0, z0, b0, w0, red, blue, minFun.
	 * The Gui is created from z0 and w0, so its first picture uses the constructor's values before
	 * any mode is chosen.
	 */
	GmjApplicationManager(double tt1,double tt2,double tt11,double tt21,double aa0,double zz0,double bb0,double ww0,int rred,int bblue,double mminFun) {
		setTitle(" STAR WARS - differential game model ");
		setBackground(Color.gray);
		t1=tt1;
		t2=tt2;
		t11=tt11;
		t21=tt21;
		a0=aa0;
		z0=zz0;
		b0=bb0;
		w0=ww0;
		red=rred;
		blue=bblue;
		minFun=mminFun;

		setLayout(new BorderLayout());
		gui=new Gui(z0,w0);
		Panel p=new Panel();
		// There are ten rows in one column for panels p01 to p10. p09 receives no component, so it
		// stays an empty gray row between the value boxes and Start.
		p.setLayout(new GridLayout(10,1));

// Panels

		Panel p01=new Panel()
			,p02=new Panel()
			,p03=new Panel()
			,p04=new Panel()
			,p05=new Panel()
			,p06=new Panel()
			,p07=new Panel()
			,p08=new Panel()
			,p09=new Panel()
			,p10=new Panel();

		// The gray rows hold the buttons, and the light gray rows p04 to p08 hold the
		// current-situation labels and boxes.
		p01.setBackground(Color.gray);
		p02.setBackground(Color.gray);
		p03.setBackground(Color.gray);
		p04.setBackground(Color.lightGray);
		p05.setBackground(Color.lightGray);
		p06.setBackground(Color.lightGray);
		p07.setBackground(Color.lightGray);
		p08.setBackground(Color.lightGray);
		p09.setBackground(Color.gray);
		p10.setBackground(Color.gray);

		Button pp=new Button("Person      vs      Person");
		pp.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
				 // Every mode and refresh handler has this guard, so nothing changes while a
				 // Flying run holds flights above zero.
				 if (single.returnFlights()<=0)
				 {
					mode=1;
					// The boxes are filled from the fields after show() returns, so they show
					// whatever the fields hold at that point.
					enterBothValuesWindow.show();

			text_a0.setText("");
			text_a0.setText(""+a0);
			text_z0.setText("");
			text_z0.setText(""+z0);
			text_t1.setText("");
			text_t1.setText(""+t1);
			text_b0.setText("");
			text_b0.setText(""+b0);
			text_w0.setText("");
			text_w0.setText(""+w0);
			text_t2.setText("");
			text_t2.setText(""+t2);

			// In this mode only the derived results are read back, so z0, a0, w0 and b0 keep their
			// entered values, unlike in the other two modes.
			Calculation calculation=new Calculation(GmjApplicationManager.this,t1,t2,mode,iterations);
			calculation.setValues(z0,a0,w0,b0);
			calculation.countAll();
			gui.setPaint(1);
			// Since a0*0.0 is 0, exp gives 1 and z equals z0. It is then scaled by 535/3.0648542
			// and truncated by the int cast: z0=1.0 gives about 174.56, so the position is 174. w
			// is worked out the same way.
			double z=z0 * Math.exp(a0*0.0);
			z=535.0*z/3.0648542;
			double w=w0 * Math.exp(b0*0.0);
			w=535.0*w/3.0648542;
			// setPaint(1) comes before setCoordinates and repaint, and the remaining arguments are
			// zeros for the starting picture.
			gui.setCoordinates((int)z,(int)w,0,0.0,0.0,0.0);
			gui.repaint(10);
			t11=calculation.returnT11();
			t21=calculation.returnT21();
			red=calculation.returnRed();
			blue=calculation.returnBlue();
			minFun=calculation.returnMinFun();
// Updates the value boxes.
// Starts "Calculation" and repaints the objects.
// And gets back variables t11,t21,red,blue and minFun;
				  }	// end of if
				}
			});

		Button pc=new Button("Person    vs   Computer");
		pc.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
				 if (single.returnFlights()<=0)
				 {

					mode=2;
					enterValuesWindow.show();
					// cal keeps its last value between clicks. Calculation runs only when the
					// dialog reports 1; otherwise the handler just redraws from the current
					// fields.
					cal=enterValuesWindow.returnCal();
				  if (cal==1) // calculation is needed.
				  {
			text_a0.setText("");
			text_a0.setText(""+a0);
			text_z0.setText("");
			text_z0.setText(""+z0);
			text_t1.setText("");
			text_t1.setText(""+t1);
			text_b0.setText("");
			text_b0.setText(""+b0);
			text_w0.setText("");
			text_w0.setText(""+w0);
			text_t2.setText("");
			text_t2.setText(""+t2);

			Calculation calculation=new Calculation(GmjApplicationManager.this,t1,t2,mode,iterations);
			calculation.setValues(z0,a0,w0,b0);
			calculation.countAll();
			// Here Calculation supplies blue's starting values, so w0 and b0 are overwritten and
			// their boxes set again after the earlier fill. z0 and a0 stay as entered.
			w0=calculation.returnW0();
			b0=calculation.returnB0();
			text_b0.setText(""+b0);
			text_w0.setText(""+w0);
			t11=calculation.returnT11();
			t21=calculation.returnT21();
			red=calculation.returnRed();
			blue=calculation.returnBlue();
			minFun=calculation.returnMinFun();
// Updates the value boxes.
// Starts "Calculation" and updates "w0,b0".
// And gets back variables t11,t21,red,blue and minFun;
				   } // end of if(cal==1)

					// This runs whether or not cal was 1, so the picture always follows the
					// current z0 and w0.
					gui.setPaint(1);
					double z=z0 * Math.exp(a0*0.0);
					z=535.0*z/3.0648542;
					double w=w0 * Math.exp(b0*0.0);
					w=535.0*w/3.0648542;
					gui.setCoordinates((int)z,(int)w,0,0.0,0.0,0.0);
					gui.repaint(10);
				  }	// end of if		
				}
			});

		Button cc=new Button("Computer vs Computer");
		cc.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
				 if (single.returnFlights()<=0)
				 {
					mode=3;
					t1 = Math.random(); // t1 gets random value over [0,1).
					t2 = Math.random(); // t2 gets random value over [0,1).
					// Both times are random, and z0, a0, w0 and b0 are all replaced by the values
					// Calculation returns.
					Calculation calculation=new Calculation(GmjApplicationManager.this,t1,t2,mode,iterations);
					calculation.setValues(z0,a0,w0,b0);
					calculation.countAll();
					z0=calculation.returnZ0();
					a0=calculation.returnA0();
					w0=calculation.returnW0();
					b0=calculation.returnB0();

			// The boxes are filled after countAll() here, so they show the computed values rather than
			// the inputs.
			text_a0.setText("");
			text_a0.setText(""+a0);
			text_z0.setText("");
			text_z0.setText(""+z0);
			text_t1.setText("");
			text_t1.setText(""+t1);
			text_b0.setText("");
			text_b0.setText(""+b0);
			text_w0.setText("");
			text_w0.setText(""+w0);
			text_t2.setText("");
			text_t2.setText(""+t2);

					gui.setPaint(1);
					double z=z0 * Math.exp(a0*0.0);
					z=535.0*z/3.0648542;
					double w=w0 * Math.exp(b0*0.0);
					w=535.0*w/3.0648542;
					gui.setCoordinates((int)z,(int)w,0,0.0,0.0,0.0);
					gui.repaint(10);

					// The results are read after drawing. They do not affect the picture, only
					// what Start later hands to Flying.
					t11=calculation.returnT11();
					t21=calculation.returnT21();
					red=calculation.returnRed();
					blue=calculation.returnBlue();
					minFun=calculation.returnMinFun();
// Starts "Calculation" and updates "z0,a0,w0,b0".
// Updates the value boxes and repaints the objects.
// And gets back variables t11,t21,red,blue and minFun;
				  } // end of if		
				}
			});

		// These handlers, and Start's, are declared before the local variables named iterations
		// and speed below, so they use the fields of those names.
		p01.add(pp);
		p02.add(pc);
		p03.add(cc);

		Label l=new Label(" Current situation");
		l.setFont(new Font(" Helvetica ",Font.BOLD,20));
		l.setForeground(Color.black);
		p04.add(l);

		Label lr=new Label(" RED ");
		lr.setFont(new Font(" Helvetica ",Font.BOLD,16));
		lr.setForeground(Color.red);

		Label lb=new Label(" BLUE ");
		lb.setFont(new Font(" Helvetica ",Font.BOLD,16));
		lb.setForeground(Color.blue);

		p05.setLayout(new FlowLayout());
		p05.add(lr);
		p05.add(lb);

		p06.setLayout(new FlowLayout());
		Label la0=new Label(" a0 ");
		la0.setFont(new Font(" Helvetica ",Font.BOLD,12));
		la0.setForeground(Color.red);
		p06.add(la0);

		// Every value box is read-only, so in this class their text changes only through the
		// handlers' setText calls.
		text_a0=new TextField(""+a0,4);
		text_a0.setEditable(false);
		text_a0.setFont(new Font(" Helvetica ",Font.BOLD,12));
		text_a0.setForeground(Color.red);
		p06.add(text_a0);

		Label lb0=new Label(" b0 ");
		lb0.setFont(new Font(" Helvetica ",Font.BOLD,12));
		lb0.setForeground(Color.blue);
		p06.add(lb0);

		text_b0=new TextField(""+b0,4);
		text_b0.setEditable(false);
		text_b0.setFont(new Font(" Helvetica ",Font.BOLD,12));
		text_b0.setForeground(Color.blue);
		p06.add(text_b0);

		p07.setLayout(new FlowLayout());
		Label lz0=new Label(" z0 ");
		lz0.setFont(new Font(" Helvetica ",Font.BOLD,12));
		lz0.setForeground(Color.red);
		p07.add(lz0);

		text_z0=new TextField(""+z0,4);
		text_z0.setEditable(false);
		text_z0.setFont(new Font(" Helvetica ",Font.BOLD,12));
		text_z0.setForeground(Color.red);
		p07.add(text_z0);

		Label lw0=new Label(" w0 ");
		lw0.setFont(new Font(" Helvetica ",Font.BOLD,12));
		lw0.setForeground(Color.blue);
		p07.add(lw0);

		text_w0=new TextField(""+w0,4);
		text_w0.setEditable(false);
		text_w0.setFont(new Font(" Helvetica ",Font.BOLD,12));
		text_w0.setForeground(Color.blue);
		p07.add(text_w0);

		p08.setLayout(new FlowLayout());
		Label lt1=new Label(" t1 ");
		lt1.setFont(new Font(" Helvetica ",Font.BOLD,12));
		lt1.setForeground(Color.red);
		p08.add(lt1);

		text_t1=new TextField(""+t1,4);
		text_t1.setEditable(false);
		text_t1.setFont(new Font(" Helvetica ",Font.BOLD,12));
		text_t1.setForeground(Color.red);
		p08.add(text_t1);

		Label lt2=new Label(" t2 ");
		lt2.setFont(new Font(" Helvetica ",Font.BOLD,12));
		lt2.setForeground(Color.blue);
		p08.add(lt2);

		text_t2=new TextField(""+t2,4);
		text_t2.setEditable(false);
		text_t2.setFont(new Font(" Helvetica ",Font.BOLD,12));
		text_t2.setForeground(Color.blue);
		p08.add(text_t2);

		// The Start button and the Game menu's Start item run the same steps.
		Button b_start=new Button(" Start ");
		b_start.setFont(new Font(" Helvetica ",Font.BOLD,12));
		b_start.setForeground(Color.black);
		p10.add(b_start);
		b_start.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
				 // Start is ignored while flights is above zero. increaseFlights runs before the thread
				 // starts, so a second click does not launch a second Flying.
				 if (single.returnFlights()<=0)
				 {
					single.increaseFlights();
					// speed here is the int field, because the local MenuItem named speed is
					// declared further down.
					Flying flying=new Flying(GmjApplicationManager.this,speed);
					// setGUI is static, so the Gui is set on the class rather than on this
					// instance, and it is set before the thread starts.
					Flying.setGUI(gui);
					// Flying.setValues takes z0, a0, t1, w0, b0, t2, an order that differs from
					// Calculation.setValues(z0, a0, w0, b0). Keep each call in step with its own
					// signature.
					flying.setValues(z0,a0,t1,w0,b0,t2);
					// Primitive arguments are copied, so later changes to the fields do not reach
					// a running Flying. single is the one object the two share.
					flying.setResults(t11,t21,red,blue,minFun,single,mode);
					// The run goes on its own thread, so this handler returns at once. This class
					// only raises the flight count and never lowers it.
					new Thread(flying).start();

// class Flying (thread) gets values from class "GmjApplicationManager"
// via the method "setValues()" and runs in its own thread.
				 }
				}
			});

		// The order of these adds fixes the row order in the grid.
		p.add(p01);
		p.add(p02);
		p.add(p03);
		p.add(p04);
		p.add(p05);
		p.add(p06);
		p.add(p07);
		p.add(p08);
		p.add(p09);
		p.add(p10);
		// gui takes the remaining space in the center, and the panel column gets its preferred
		// width on the east.
		add("Center", gui);
		add("East", p);


// MenuBar

		MenuBar mb=new MenuBar();

// Game

		Menu game=new Menu (" Game ");

		MenuItem start=new MenuItem(" Start ");
		start.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
				 if (single.returnFlights()<=0)
				 {
					// As with the Start button, the count is raised first and then the thread
					// starts.
					single.increaseFlights();
					Flying flying=new Flying(GmjApplicationManager.this,speed);
					Flying.setGUI(gui);
					flying.setValues(z0,a0,t1,w0,b0,t2);
					flying.setResults(t11,t21,red,blue,minFun,single,mode);
					new Thread(flying).start();
				 }
				}
			});

		MenuItem refresh=new MenuItem("Refresh");
		refresh.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
				 if (single.returnFlights()<=0)
				 {
					// Redraws the starting positions from the current fields without running
					// Calculation, using the same scaling as the mode handlers.
					gui.setPaint(1);
					double z=z0 * Math.exp(a0*0.0);
					z=535.0*z/3.0648542;
					double w=w0 * Math.exp(b0*0.0);
					w=535.0*w/3.0648542;
					gui.setCoordinates((int)z,(int)w,0,0.0,0.0,0.0);
					gui.repaint(10);
				 }
				}
			});

		MenuItem exit=new MenuItem(" Close ");
		exit.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					 // Closes only this window; dispose does not stop a running Flying thread.
					 dispose();
				}
			});

		game.add(start);
		game.addSeparator();
		game.add(refresh);
		game.addSeparator();
		game.add(exit);
		mb.add(game);

// Options
 
		Menu options=new Menu(" Options ");

		// This local MenuItem has the same name as the iterations field, so below it the
		// handlers reach the field as GmjApplicationManager.this.iterations.
		MenuItem iterations=new MenuItem(" Iterations... ");
		// This handler only opens the dialog. setIterations changes the count read when the next
		// Calculation is built, and this item works even during a flight.
		iterations.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					 new IterationsWindow(GmjApplicationManager.this);
				}
			});

		// This local shadows the speed field for the rest of the constructor. The Start handlers
		// above were declared before it, so they still see the field.
		MenuItem speed=new MenuItem(" Speed of objects... ");
		speed.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					 new SpeedWindow(GmjApplicationManager.this);
				}
			});

		options.add(iterations);
		options.add(speed);
		mb.add(options);

// Simulation
 
		Menu simulation=new Menu(" Simulation ");

		MenuItem currentSituation=new MenuItem("Current situation ... ");
		currentSituation.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					 // Passes a snapshot of the six parameters in the order a0, z0, t1, b0, w0,
					 // t2. Unlike the mode handlers, it runs even during a flight.
					 new CurrentSituationWindow(GmjApplicationManager.this,a0,z0,t1,b0,w0,t2);
				}
			});

		MenuItem p_p=new MenuItem("Person vs Person");
		p_p.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
				 if (single.returnFlights()<=0)
				 {

					// Same steps as the Person vs Person button. The explicit
					// GmjApplicationManager.this.iterations is needed because the local MenuItem
					// named iterations is in scope here.
					mode=1;
					enterBothValuesWindow.show();

			text_a0.setText("");
			text_a0.setText(""+a0);
			text_z0.setText("");
			text_z0.setText(""+z0);
			text_t1.setText("");
			text_t1.setText(""+t1);
			text_b0.setText("");
			text_b0.setText(""+b0);
			text_w0.setText("");
			text_w0.setText(""+w0);
			text_t2.setText("");
			text_t2.setText(""+t2);

			Calculation calculation=new Calculation(GmjApplicationManager.this,t1,t2,mode,GmjApplicationManager.this.iterations);
			calculation.setValues(z0,a0,w0,b0);
			calculation.countAll();

			gui.setPaint(1);
			double z=z0 * Math.exp(a0*0.0);
			z=535.0*z/3.0648542;
			double w=w0 * Math.exp(b0*0.0);
			w=535.0*w/3.0648542;
			gui.setCoordinates((int)z,(int)w,0,0.0,0.0,0.0);
			gui.repaint(10);
			t11=calculation.returnT11();
			t21=calculation.returnT21();
			red=calculation.returnRed();
			blue=calculation.returnBlue();
			minFun=calculation.returnMinFun();

				  } // end of if
				}
			});

		MenuItem p_c=new MenuItem("Person vs Computer");
		p_c.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
				 if (single.returnFlights()<=0)
				 {
					mode=2;
					enterValuesWindow.show();
					// As with the Person vs Computer button, Calculation runs only when the dialog
					// reports cal equal to 1.
					cal=enterValuesWindow.returnCal();
				  if (cal==1)
				  {
			text_a0.setText("");
			text_a0.setText(""+a0);
			text_z0.setText("");
			text_z0.setText(""+z0);
			text_t1.setText("");
			text_t1.setText(""+t1);
			text_b0.setText("");
			text_b0.setText(""+b0);
			text_w0.setText("");
			text_w0.setText(""+w0);
			text_t2.setText("");
			text_t2.setText(""+t2);

			Calculation calculation=new Calculation(GmjApplicationManager.this,t1,t2,mode,GmjApplicationManager.this.iterations);
			calculation.setValues(z0,a0,w0,b0);
			calculation.countAll();

			w0=calculation.returnW0();
			b0=calculation.returnB0();
			text_b0.setText(""+b0);
			text_w0.setText(""+w0);

				   t11=calculation.returnT11();
				   t21=calculation.returnT21();
				   red=calculation.returnRed();
				   blue=calculation.returnBlue();
				   minFun=calculation.returnMinFun();
				  } // end of if

					gui.setPaint(1);
					double z=z0 * Math.exp(a0*0.0);
					z=535.0*z/3.0648542;
					double w=w0 * Math.exp(b0*0.0);
					w=535.0*w/3.0648542;
					gui.setCoordinates((int)z,(int)w,0,0.0,0.0,0.0);
					gui.repaint(10);
				  } // end of if		
				}
			});

		MenuItem c_c=new MenuItem("Computer vs Computer");
		c_c.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
				 if (single.returnFlights()<=0)
				 {
					mode=3;
					// Same steps as the Computer vs Computer button, with both times drawn from
					// [0,1).
					t1 = Math.random();
					t2 = Math.random();
					Calculation calculation=new Calculation(GmjApplicationManager.this,t1,t2,mode,GmjApplicationManager.this.iterations);
					calculation.setValues(z0,a0,w0,b0);
					calculation.countAll();
					z0=calculation.returnZ0();
					a0=calculation.returnA0();
					w0=calculation.returnW0();
					b0=calculation.returnB0();

			text_a0.setText("");
			text_a0.setText(""+a0);
			text_z0.setText("");
			text_z0.setText(""+z0);
			text_t1.setText("");
			text_t1.setText(""+t1);
			text_b0.setText("");
			text_b0.setText(""+b0);
			text_w0.setText("");
			text_w0.setText(""+w0);
			text_t2.setText("");
			text_t2.setText(""+t2);

					gui.setPaint(1);
					double z=z0 * Math.exp(a0*0.0);
					z=535.0*z/3.0648542;
					double w=w0 * Math.exp(b0*0.0);
					w=535.0*w/3.0648542;
					gui.setCoordinates((int)z,(int)w,0,0.0,0.0,0.0);
					gui.repaint(10);

					t11=calculation.returnT11();
					t21=calculation.returnT21();
					red=calculation.returnRed();
					blue=calculation.returnBlue();
					minFun=calculation.returnMinFun();
				  } // end of if		
				}
			});

		simulation.add(currentSituation);
		simulation.addSeparator();
		simulation.add(p_p);
		simulation.add(p_c);
		simulation.add(c_c);
		mb.add(simulation);

// Help

		Menu help=new Menu(" Help ");

		MenuItem problem=new MenuItem(" Star wars problem... ");
		problem.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					 new StarWarProblemWindow(GmjApplicationManager.this);
				}
			});

		MenuItem control=new MenuItem(" Game control... ");
		control.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					 new GameControlWindow(GmjApplicationManager.this);
				}
			});

		MenuItem replayIntro=new MenuItem(" Replay intro ");
		replayIntro.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					 dispose();
					 // Disposes this window first, then builds a new IntroApplication that carries
					 // over eleven values. Its argument order (t1, t2, t11, t21, red, blue,
					 // minFun, a0, z0, b0, w0) differs from this constructor's, and mode, speed
					 // and iterations are not passed on.
					 new IntroApplication(t1,t2,t11,t21,red,blue,minFun,a0,z0,b0,w0);
      				// back to IntroApplication.
				}
			});

		MenuItem about=new MenuItem(" About... ");
		about.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					 new About(GmjApplicationManager.this);
				}
			});

		help.add(problem);
		help.add(control);
		help.addSeparator();
		help.add(replayIntro);
		help.addSeparator();
		help.add(about);
		mb.add(help);
		setMenuBar(mb);


		// Closing the window only disposes it, the same as the Close item.
		addWindowListener(new WindowAdapter()
			{
				public void windowClosing(WindowEvent e)
				{
					dispose();
				}
			});

		setLocation(1, 1);
		pack();
		// Calling setSize after pack replaces the packed size with a fixed 770 by 590.
		setSize(770,590);
		show();
		// The dialogs are created after the frame is shown, and each is given this frame.
		enterValuesWindow=new EnterValuesWindow(this);
		enterBothValuesWindow=new EnterBothValuesWindow(this);
	}

	/**
	 * The six setters write only the parameter fields. The boxes and the picture change on the
	 * next handler that reads them.
	 */
	public void setZ0(double zz) 
	{z0=zz;}

	public void setA0(double aa) 
	{a0=aa;}

	public void setT1(double tt1) 
	{t1=tt1;}

	public void setW0(double ww) 
	{w0=ww;}

	public void setB0(double bb) 
	{b0=bb;}

	public void setT2(double tt2) 
	{t2=tt2;}

	/**
	 * speed is read only when a Flying is built, so a change applies from the next Start.
	 */
	public void setSpeed(int ss) 
	{speed=ss;}

	/**
	 * iterations is read only when a mode handler builds a Calculation.
	 */
	public void setIterations(int ss) 
	{iterations=ss;}

	/**
	 * Every starting value is zero, so z0 and w0 stay zero until a mode handler or setter changes
	 * them.
	 */
	public static void main(String[] args) {
		new GmjApplicationManager(0.0, 0.0, 0.0, 0.0, 0.0,0.0, 0.0,0.0,0,0,0.0);
	}
}
