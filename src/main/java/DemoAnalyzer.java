/*
 * Treats the last result of an optimisation run as a two-player timing game and shows a window
 * that passes the outcome on to the next screen. prepare reads two shot times from the
 * repository's last result point. countAll then takes each player in turn: it holds the other
 * player's time fixed, sweeps this player's time over a 0.05 grid, builds a 4x4 payoff matrix with
 * countUV, and solves a linear program with the lp solver. For each player it keeps the time and
 * weights with the largest expected value. It then samples a strategy pair from those weights,
 * draws a winner from the hitting probability at the earlier time, and scores how far the given
 * times lie from the best ones. The Start and Intro buttons hand all these fields to the next
 * window and close this one.
 */
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import lp.constant;
import lp.lprec;
import lp.solve;

import lt.ktu.gmj.ResultRepository;
import lt.ktu.gmj.analysis.ResultFrame;

/**
 * Observes a ResultRepository through the ResultFrame callbacks. prepare and finalResult do the
 * work; newResult, newProgressResult and logStarted have empty bodies.
 */
public class DemoAnalyzer extends ResultFrame {
	
	// PRIVATE FIELDS
	
	private double [] uPayoff = new double[16];
	/**
	 * Both payoff arrays are overwritten in place by every countUV call. Entry i is row i/4, the
	 * first player's (startZ, rateA) pair, and column i%4, the second player's (startW, rateB)
	 * pair.
	 */
	private double [] vPayoff = new double[16];
	/**
	 * time1 and time2 are the analysed shot times. The best times start at -1000, a value countAll
	 * tests for to detect that no sweep step was ever kept.
	 */
	double time1, time2, bestTime1 = -1000, bestTime2 = -1000;
	/**
	 * The strategy pairs sampled at the end of countAll; each value is 0.0 or 1.0.
	 */
	double rateA,  startZ, rateB, startW;
	/**
	 * countAll sets exactly one of these to 1 and the other to 0.
	 */
	int red, blue;
	/**
	 * Squared distance of (time1, time2) from (bestTime1, bestTime2).
	 */
	double minFun;
	
	// PUBLIC METHODS
	
	public DemoAnalyzer() {
		super("DemoAnalyzer");
		
		Button butStart = new Button(" Start ");
		butStart.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// The fields are read when the button is clicked, so a click before prepare passes
				// the defaults: zeros, and -1000 for both best times.
				new GmjApplicationManager(time1, time2, bestTime1, bestTime2, rateA, startZ, rateB, startW, red, blue, minFun);
				dispose();
			}
		});
		
		Button butIntro = new Button(" Intro ");
		butIntro.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				new IntroApplication(time1, time2, bestTime1, bestTime2, red, blue, minFun, rateA, startZ, rateB, startW);
				dispose();
			}
		});
		
		// Title panel
		
		Panel titlePanel = new Panel();
		titlePanel.setLayout(new GridLayout(6,1));			
		Label l;
		
		l = new Label(" 'STAR WARS' ", Label.CENTER);
		l.setFont(new Font(" Helvetica ", Font.BOLD, 12));
		titlePanel.add(l);
		l = new Label("differential game model", Label.CENTER);
		l.setFont(new Font(" Helvetica ", Font.BOLD, 12));
		titlePanel.add(l);
		l = new Label(" Method algoritm by JOHN SAMPLE", Label.CENTER);
		l.setFont(new Font(" Helvetica ", Font.BOLD, 12));
		titlePanel.add(l);
		l = new Label("Design & Implementation by JANE EXAMPLE", Label.CENTER);
		l.setFont(new Font(" Helvetica ", Font.BOLD, 12));
		titlePanel.add(l);
		l = new Label("", Label.CENTER);
		l.setFont(new Font(" Helvetica ", Font.BOLD, 12));
		titlePanel.add(l);
		l = new Label("Vytautas Magnus Universitas", Label.CENTER);
		l.setFont(new Font(" Helvetica ", Font.BOLD, 12));
		titlePanel.add(l);
		
		// Button panel
		
		Panel buttonPanel = new Panel();
		buttonPanel.setLayout(new FlowLayout());
		buttonPanel.add(butStart);
		buttonPanel.add(butIntro);
		
		// Form construction
		
		getContentPane().setLayout(new BorderLayout());
		getContentPane().add("North", titlePanel);
		getContentPane().add("South", buttonPanel);
		
		// Shown only after both panels are attached to the content pane.
		show();
		
	} // END OF DemoAnalyzer CONSTRUCTOR
	
	public synchronized void prepare(ResultRepository results) {
		super.prepare(results);
		// finalResult must run before countAll, because countAll reads the time1 and time2 that
		// finalResult stores.
		this.finalResult(results);
		this.countAll();
		results.addObserver(this);
	}
	
	public synchronized void newResult(ResultRepository repository) {};
	
	public void newProgressResult(ResultRepository repository) {};
	
	public void finalResult(ResultRepository repository) {
		// The first two coordinates of the last result's point become the two times; a point array
		// shorter than two throws ArrayIndexOutOfBoundsException.
		time1 = repository.lastResult().point.x[0];
		time2 = repository.lastResult().point.x[1];
	}
	
	public synchronized void logStarted(ResultRepository repository) {};
	
	// PRIVATE METHODS
	
	private void countAll(){
		double [] bestX = new double[4];
		double [] bestY = new double[4];
		double [] x = new double[4];
		double [] y = new double[4];
		double valueV = 0, valueU = 0, rhs;
		double maxV = -1000, maxU = -1000, uMaxValue = -1000, vMaxValue = -1000;
		
		// t takes 21 values, 0, 0.05, up to about 1.0; the 1.01 bound lets the last step through
		// despite rounding in the repeated additions.
		for(double t = 0; t <= 1.01; t += 0.05){
			solve lpSolve = new solve();
			// The model has 10 rows and 12 columns. Columns 1-4 hold the y weights and columns
			// 7-10 the x weights. Columns 5-6 and 11-12 each encode one free value, as column 6
			// minus 5 and column 12 minus 11.
			lprec lp = new lprec(10, 12);
			// Entries are written at indices 1-12, matching the column numbers.
			double [] c = new double[14];
				
			// An exact double comparison. When it holds, valueV is 0 and x still holds the
			// previous solve's weights, which bestX may then copy.
			if(time1 == t){
				for(int i = 0; i < 16; i++){
					uPayoff[i] = 0;
					vPayoff[i] = 0;
					valueV = 0;
					}
				}
			else{	
				// Refills both payoff arrays for the first player at time1 and the second at t.
				countUV(time1, t);
			
				c[1] = 0;
				c[2] = 0;
				c[3] = 0;
				c[4] = 0;
				// The objective maximises (col6 - col5) + (col12 - col11), the sum of the two free
				// values.
				c[5] = -1.0;
				c[6] = 1.0;
				c[7] = 0;
				c[8] = 0;
				c[9] = 0;
				c[10] = 0;
				c[11] = -1.0;
				c[12] = 1.0;
				lpSolve.set_obj_fn(lp, c);
				lpSolve.set_maxim(lp);
				// Rows 1 and 6 tie the y and x weight sums to 1. Rows 2-5 take vPayoff four
				// entries at a time against columns 1-4. Rows 7-10 take uPayoff entries against
				// columns 7-10, each minus a free value.
				c[1] = 1.0;
				c[2] = 1.0;
				c[3] = 1.0;
				c[4] = 1.0;
				c[5] = 0.0;
				c[6] = 0.0;
				// rhs stays 1.0 for every one of the ten rows.
				rhs = 1.0;
				c[7] = 0;
				c[8] = 0;
				c[9] = 0;
				c[10] = 0;
				c[11] = 0;
				c[12] = 0;
				lpSolve.add_constraint(lp, c, constant.EQ, rhs);
				c[1] = vPayoff[0];
				c[2] = vPayoff[1];
				c[3] = vPayoff[2];
				c[4] = vPayoff[3];
				c[5] = -1.0;
				c[6] = 1.0;
				c[7] = 0;
				c[8] = 0;
				c[9] = 0;
				c[10] = 0;
				c[11] = 0;
				c[12] = 0;
				lpSolve.add_constraint(lp, c, constant.EQ, rhs);
				c[1] = vPayoff[4];
				c[2] = vPayoff[5];
				c[3] = vPayoff[6];
				c[4] = vPayoff[7];
				c[5] = -1.0;
				c[6] = 1.0;
				c[7] = 0;
				c[8] = 0;
				c[9] = 0;
				c[10] = 0;
				c[11] = 0;
				c[12] = 0;
				lpSolve.add_constraint(lp, c, constant.EQ, rhs);
				c[1] = vPayoff[8];
				c[2] = vPayoff[9];
				c[3] = vPayoff[10];
				c[4] = vPayoff[11];
				c[5] = -1.0;
				c[6] = 1.0;
				c[7] = 0;
				c[8] = 0;
				c[9] = 0;
				c[10] = 0;
				c[11] = 0;
				c[12] = 0;
				lpSolve.add_constraint(lp, c, constant.EQ, rhs);
				c[1] = vPayoff[12];
				c[2] = vPayoff[13];
				c[3] = vPayoff[14];
				c[4] = vPayoff[15];
				c[5] = -1.0;
				c[6] = 1.0;
				c[7] = 0;
				c[8] = 0;
				c[9] = 0;
				c[10] = 0;
				c[11] = 0;
				c[12] = 0;
				lpSolve.add_constraint(lp, c, constant.EQ, rhs);
				c[1] = 0;
				c[2] = 0;
				c[3] = 0;
				c[4] = 0;
				c[5] = 0;
				c[6] = 0;
				c[7] = 1.0;
				c[8] = 1.0;
				c[9] = 1.0;
				c[10] = 1.0;
				c[11] = 0;
				c[12] = 0;
				lpSolve.add_constraint(lp, c, constant.EQ, rhs);
				c[1] = 0;
				c[2] = 0;
				c[3] = 0;
				c[4] = 0;
				c[5] = 0;
				c[6] = 0;
				c[7] = uPayoff[0];
				c[8] = uPayoff[4];
				c[9] = uPayoff[8];
				c[10] = uPayoff[12];
				c[11] = -1.0;
				c[12] = 1.0;
				lpSolve.add_constraint(lp, c, constant.EQ, rhs);
				c[1] = 0;
				c[2] = 0;
				c[3] = 0;
				c[4] = 0;
				c[5] = 0;
				c[6] = 0;
				c[7] = uPayoff[1];
				c[8] = uPayoff[5];
				c[9] = uPayoff[9];
				c[10] = uPayoff[13];
				c[11] = -1.0;
				c[12] = 1.0;
				lpSolve.add_constraint(lp, c, constant.EQ, rhs);
				c[1] = 0;
				c[2] = 0;
				c[3] = 0;
				c[4] = 0;
				c[5] = 0;
				c[6] = 0;
				c[7] = uPayoff[2];
				c[8] = uPayoff[6];
				c[9] = uPayoff[10];
				c[10] = uPayoff[14];
				c[11] = -1.0;
				c[12] = 1.0;
				lpSolve.add_constraint(lp, c, constant.EQ, rhs);
				c[1] = 0;
				c[2] = 0;
				c[3] = 0;
				c[4] = 0;
				c[5] = 0;
				c[6] = 0;
				c[7] = uPayoff[3];
				c[8] = uPayoff[7];
				c[9] = uPayoff[11];
				c[10] = uPayoff[15];
				c[11] = -1.0;
				c[12] = 1.0;
				lpSolve.add_constraint(lp, c, constant.EQ, rhs);
				lpSolve.solve(lp);
				// Values past getRows() are column values: offsets +1..+4 are y and +7..+10 are x.
				y[0] = lp.getBestSolution(lp.getRows() + 1);
				y[1] = lp.getBestSolution(lp.getRows() + 2);
				y[2] = lp.getBestSolution(lp.getRows() + 3);
				y[3] = lp.getBestSolution(lp.getRows() + 4);
				x[0] = lp.getBestSolution(lp.getRows() + 7);
				x[1] = lp.getBestSolution(lp.getRows() + 8);
				x[2] = lp.getBestSolution(lp.getRows() + 9);
				x[3] = lp.getBestSolution(lp.getRows() + 10);
			
				
				// Expected payoff x^T V y with V[j][k] = vPayoff[4j+k]. For example, pure weights
				// x[1] = 1 and y[2] = 1 reduce the sum to vPayoff[6].
				valueV = x[0]*vPayoff[0]*y[0]+x[1]*vPayoff[4]*y[0]+x[2]*vPayoff[8]*y[0]+x[3]*vPayoff[12]*y[0]+
						 x[0]*vPayoff[1]*y[1]+x[1]*vPayoff[5]*y[1]+x[2]*vPayoff[9]*y[1]+x[3]*vPayoff[13]*y[1]+
						 x[0]*vPayoff[2]*y[2]+x[1]*vPayoff[6]*y[2]+x[2]*vPayoff[10]*y[2]+x[3]*vPayoff[14]*y[2]+
						 x[0]*vPayoff[3]*y[3]+x[1]*vPayoff[7]*y[3]+x[2]*vPayoff[11]*y[3]+x[3]*vPayoff[15]*y[3];
				}
			
			// The strict comparison keeps the earliest t on ties. bestX stores the x weights from
			// that same iteration.
			if(maxV < valueV){
				maxV = valueV;
				bestTime2 = t;
				for(int i = 0; i < 4; i++){
					bestX[i] = x[i];
					}
				}
			}
				
	
		
		// rateA and startZ come from bestX. r is compared with the running sums of its entries, and
		// the first match picks (startZ, rateA) in countUV's row order: (0,0), (0,1), (1,0), (1,1).
		double r = Math.random();
		
		// Example: bestX = (0.5, 0, 0.5, 0) with r = 0.7 fails the first two tests and passes the
		// third, giving rateA 0 and startZ 1. If the weights sum to less than 1, the remainder
		// falls to the last branch.
		if(r < bestX[0]){
			rateA = 0.0;
			startZ = 0.0;
			}
		else if(r < bestX[0] + bestX[1]){
			rateA = 1.0;
			startZ = 0.0;
			}
		else if(r < bestX[0] + bestX[1] + bestX[2]){
			rateA = 0.0;
			startZ = 1.0;
			}
		else {
			rateA = 1.0;
			startZ = 1.0;
			}
		
		// Mirror of the first sweep with the roles swapped: time2 is fixed and t is the first
		// player's time. Rows 2-5 use uPayoff against y, and rows 7-10 use vPayoff columns against
		// x.
		for(double t = 0; t <= 1.01; t += 0.05){
			solve lpSolve = new solve();
			lprec lp = new lprec(10, 12);
			double [] c = new double[14];
			
			// The same exact comparison; on a match valueU is 0 and y keeps the previous solve's
			// weights.
			if(time2 == t){
				for(int i = 0; i < 16; i++){
					uPayoff[i] = 0;
					vPayoff[i] = 0;
					valueU = 0;
					}
				}
			else{
				countUV(t, time2);
			
				c[1] = 0;
				c[2] = 0;
				c[3] = 0;
				c[4] = 0;
				c[5] = -1.0;
				c[6] = 1.0;
				c[7] = 0;
				c[8] = 0;
				c[9] = 0;
				c[10] = 0;
				c[11] = -1.0;
				c[12] = 1.0;
				lpSolve.set_obj_fn(lp, c);
				lpSolve.set_maxim(lp);
				c[1] = 1.0;
				c[2] = 1.0;
				c[3] = 1.0;
				c[4] = 1.0;
				c[5] = 0.0;
				c[6] = 0.0;
				rhs = 1.0;
				c[7] = 0;
				c[8] = 0;
				c[9] = 0;
				c[10] = 0;
				c[11] = 0;
				c[12] = 0;
				lpSolve.add_constraint(lp, c, constant.EQ, rhs);
				c[1] = uPayoff[0];
				c[2] = uPayoff[1];
				c[3] = uPayoff[2];
				c[4] = uPayoff[3];
				c[5] = -1.0;
				c[6] = 1.0;
				c[7] = 0;
				c[8] = 0;
				c[9] = 0;
				c[10] = 0;
				c[11] = 0;
				c[12] = 0;
				lpSolve.add_constraint(lp, c, constant.EQ, rhs);
				c[1] = uPayoff[4];
				c[2] = uPayoff[5];
				c[3] = uPayoff[6];
				c[4] = uPayoff[7];
				c[5] = -1.0;
				c[6] = 1.0;
				c[7] = 0;
				c[8] = 0;
				c[9] = 0;
				c[10] = 0;
				c[11] = 0;
				c[12] = 0;
				lpSolve.add_constraint(lp, c, constant.EQ, rhs);
				c[1] = uPayoff[8];
				c[2] = uPayoff[9];
				c[3] = uPayoff[10];
				c[4] = uPayoff[11];
				c[5] = -1.0;
				c[6] = 1.0;
				c[7] = 0;
				c[8] = 0;
				c[9] = 0;
				c[10] = 0;
				c[11] = 0;
				c[12] = 0;
				lpSolve.add_constraint(lp, c, constant.EQ, rhs);
				c[1] = uPayoff[12];
				c[2] = uPayoff[13];
				c[3] = uPayoff[14];
				c[4] = uPayoff[15];
				c[5] = -1.0;
				c[6] = 1.0;
				c[7] = 0;
				c[8] = 0;
				c[9] = 0;
				c[10] = 0;
				c[11] = 0;
				c[12] = 0;
				lpSolve.add_constraint(lp, c, constant.EQ, rhs);
				c[1] = 0;
				c[2] = 0;
				c[3] = 0;
				c[4] = 0;
				c[5] = 0;
				c[6] = 0;
				c[7] = 1.0;
				c[8] = 1.0;
				c[9] = 1.0;
				c[10] = 1.0;
				c[11] = 0;
				c[12] = 0;
				lpSolve.add_constraint(lp, c, constant.EQ, rhs);
				c[1] = 0;
				c[2] = 0;
				c[3] = 0;
				c[4] = 0;
				c[5] = 0;
				c[6] = 0;
				c[7] = vPayoff[0];
				c[8] = vPayoff[4];
				c[9] = vPayoff[8];
				c[10] = vPayoff[12];
				c[11] = -1.0;
				c[12] = 1.0;
				lpSolve.add_constraint(lp, c, constant.EQ, rhs);
				c[1] = 0;
				c[2] = 0;
				c[3] = 0;
				c[4] = 0;
				c[5] = 0;
				c[6] = 0;
				c[7] = vPayoff[1];
				c[8] = vPayoff[5];
				c[9] = vPayoff[9];
				c[10] = vPayoff[13];
				c[11] = -1.0;
				c[12] = 1.0;
				lpSolve.add_constraint(lp, c, constant.EQ, rhs);
				c[1] = 0;
				c[2] = 0;
				c[3] = 0;
				c[4] = 0;
				c[5] = 0;
				c[6] = 0;
				c[7] = vPayoff[2];
				c[8] = vPayoff[6];
				c[9] = vPayoff[10];
				c[10] = vPayoff[14];
				c[11] = -1.0;
				c[12] = 1.0;
				lpSolve.add_constraint(lp, c, constant.EQ, rhs);
				c[1] = 0;
				c[2] = 0;
				c[3] = 0;
				c[4] = 0;
				c[5] = 0;
				c[6] = 0;
				c[7] = vPayoff[3];
				c[8] = vPayoff[7];
				c[9] = vPayoff[11];
				c[10] = vPayoff[15];
				c[11] = -1.0;
				c[12] = 1.0;
				lpSolve.add_constraint(lp, c, constant.EQ, rhs);
				lpSolve.solve(lp);
				y[0] = lp.getBestSolution(lp.getRows() + 1);
				y[1] = lp.getBestSolution(lp.getRows() + 2);
				y[2] = lp.getBestSolution(lp.getRows() + 3);
				y[3] = lp.getBestSolution(lp.getRows() + 4);
				x[0] = lp.getBestSolution(lp.getRows() + 7);
				x[1] = lp.getBestSolution(lp.getRows() + 8);
				x[2] = lp.getBestSolution(lp.getRows() + 9);
				x[3] = lp.getBestSolution(lp.getRows() + 10);
			
				
				// Same bilinear form as valueV, applied to uPayoff with this solve's x and y.
				valueU = x[0]*uPayoff[0]*y[0]+x[1]*uPayoff[4]*y[0]+x[2]*uPayoff[8]*y[0]+x[3]*uPayoff[12]*y[0]+
						 x[0]*uPayoff[1]*y[1]+x[1]*uPayoff[5]*y[1]+x[2]*uPayoff[9]*y[1]+x[3]*uPayoff[13]*y[1]+
						 x[0]*uPayoff[2]*y[2]+x[1]*uPayoff[6]*y[2]+x[2]*uPayoff[10]*y[2]+x[3]*uPayoff[14]*y[2]+
						 x[0]*uPayoff[3]*y[3]+x[1]*uPayoff[7]*y[3]+x[2]*uPayoff[11]*y[3]+x[3]*uPayoff[15]*y[3];
				}
				
				// The kept t becomes bestTime1, and the y weights of that solve become bestY.
				if(maxU < valueU){
					maxU = valueU;
					bestTime1 = t;
					for(int i = 0; i < 4; i++){
						bestY[i] = y[i];
						}
					}
				}
				
		
		
		r = Math.random();
		
		// Same cumulative draw as for bestX, here over (startW, rateB) in the order (0,0), (0,1),
		// (1,0), (1,1).
		if(r < bestY[0]){
			rateB = 0.0;
			startW = 0.0;
			}
		else if(r < bestY[0] + bestY[1]){
			rateB = 1.0;
			startW = 0.0;
			}
		else if(r < bestY[0] + bestY[1] + bestY[2]){
			rateB = 0.0;
			startW = 1.0;
			}
		else {
			rateB = 1.0;
			startW = 1.0;
			}
		
		
		// No improving time found: pick the time with the largest single payoff
		
		if(bestTime2 == -1000){
			// Runs only when no sweep step beat -1000. It pushes the time as far as the grid
			// allows against time1, keeping the t whose largest vPayoff entry is highest.
			for(double t = 0; t <= 1.01; t += 0.05){
				countUV(time1, t);
				double vvv = -1000;
				for(int i = 0; i < 16; i++){
					// Leaves vPayoff holding the payoffs for the last t of the loop, not for
					// bestTime2.
					if(vPayoff[i] > vvv){
						vvv = vPayoff[i];					
						}
					}
				if(vvv > vMaxValue){
					vMaxValue = vvv;
					bestTime2 = t;
					}
				}
			}
		
		if (bestTime1 == -1000){
			// Because the loop starts at 1.0, it runs once, so bestTime1 becomes 1.0 whenever any
			// uPayoff entry exceeds -1000.
			for(double t = 1.0; t <= 1.01; t += 0.05){
				countUV(t, time2);
				double uuu = -1000;
				for(int i = 0; i < 16; i++){
					if(uPayoff[i] > uuu){
						uuu = uPayoff[i];					
						}
					}
				if(uuu > uMaxValue){
					uMaxValue = uuu;
					bestTime1 = t;
					}
				}
			}
		

	
		// Decide the winner from the hitting probability at the earlier shot time
		
		r = Math.random();
		// Both probabilities use the sampled strategy pairs; only the one at the earlier time
		// decides the outcome.
		double pt1 = returnHittingProbability(startZ, rateA, startW, rateB, time1);
		double pt2 = returnHittingProbability(startZ, rateA, startW, rateB, time2);
		// The earlier shooter wins with its own hitting probability. Equal times take the else
		// branch, where blue wins with probability pt2.
		if(time1 < time2){
			if(pt1 > r){
				red = 1;
				blue = 0;
				}
			else {
				red = 0;
				blue = 1;
				}
			}
		else {
			if(pt2 > r){
				red = 0;
				blue = 1;
				}
			else {
				red = 1;
				blue = 0;
				}
			}
		
		// Example: times (0.3, 0.6) against best times (0.5, 0.4) give 0.04 + 0.04 = 0.08.
		minFun = minFunCalculation(time1, bestTime1, time2, bestTime2);
	
		} // END OF countAll METHOD
	
		
	/**
	 * Samples eleven times, 0.0 to about 1.0 in steps of 0.1. At time 0 the second distance term
	 * is 4, so the result is at least 2 and never 0, which keeps the division in
	 * hittingProbability defined.
	 */
	private double maxDistance(double startZ, double rateA, double startW, double rateB){
		double time = 0;
		double dd = 0;
		double maxDist = 0;
		double z;
		double w;
		
		for (int i = 0; i < 11; i++) {
			z = trajectory(startZ, rateA, time);
			w = trajectory(startW, rateB, time);
			
			dd = distance(z, w, time);
			
			if (dd > maxDist) {
				maxDist = dd;
				}
		
			time = time + 0.1;
			}
		return maxDist;
		} // END OF maxDistance METHOD
	
	
	
	
	private double trajectory(double start, double rate, double time){
		// A start of 0 gives 0 for any rate. Start 1 with rate 1 gives e^time, about 2.718 at time
		// 1.
		return start * Math.exp(rate*time);
		} // END OF trajectory METHOD
	
	
	
	
	private double distance(double z, double w, double time){
		double endTime = 2.0;
		// Euclidean length of (z - w, 2 - 2*time). Example: z = 1, w = 0, time = 0.5 gives sqrt(1
		// + 1), about 1.414.
		return Math.sqrt(((z-w)*(z-w)) + ((endTime-2.0*time)*(endTime-2.0*time)));
		} // END OF distance METHOD
	
	
	
	
	private double hittingProbability(double dist, double startZ, double rateA, double startW, double rateB){
		double maxDist = maxDistance(startZ, rateA, startW, rateB);
		// Gives 1 at distance 0 and 0 at the sampled maximum. Example: startZ 1 with the other
		// three values 0 has a maximum of sqrt(5), about 2.236; at time 1 the distance is 1, so
		// the result is about 0.553.
		return 1- dist / maxDist;
		} // END OF hittingProbability METHOD
	
	
	
	
	private double expectedUtilityU(double time1, double time2, double pt1, double pt2){
		
		
		// The earlier shooter's chance p scores 2p - 1 for that shooter. Example: pt1 = 0.8 with
		// time1 < time2 returns 0.6.
		if(time1 < time2){
			return pt1 - (1.0 - pt1);
			}
		else if(time1 > time2){
			return -pt2 + (1.0 - pt2);
			}
		else if(time1 == time2){
			return pt1-pt2 ;
			}
		
		return 0;
		} // END OF expectedUtilityU METHOD
	



	private double expectedUtilityV(double time1, double time2, double pt1, double pt2){

		// Each branch returns the negation of expectedUtilityU for the same inputs, so the two
		// payoff matrices sum to zero entry by entry.
		if(time1 > time2){
			return pt2 - (1.0 - pt2);
			}
		else if(time1 < time2){
			return -pt1 + (1.0 - pt1);
			}
		else if(time1 == time2){
			return pt2-pt1;
			}
		
	return 0;
	
	}// END OF expectedUtilityV METHOD
	
	
	
	
	private double returnHittingProbability(double startZ, double rateA, double startW, double rateB, double time){
		double z1 = trajectory(startZ, rateA, time);
		double w1 = trajectory(startW, rateB, time);
		
		double dt1 = distance(z1, w1, time);
		
		// The distance is taken at the given time and scaled by the maximum over the sampled grid
		// for the same strategy pair.
		return hittingProbability(dt1, startZ, rateA, startW, rateB);
		} // END OF returnHittingProbability METHOD

	
	
	
	private void countUV(double timeA, double timeB) {	
		double startZ = 0, rateA = 0, startW = 0, rateB = 0;
		
		// The sixteen cases follow i = 8*startZ + 4*rateA + 2*startW + rateB, which makes i/4 the
		// first player's pair and i%4 the second's.
		for(int i = 0; i < 16; i++){
		
			// All possible combinations of parameters between two players
		
			if(i == 0) {startZ = 0; rateA = 0; startW = 0; rateB = 0;}
			if(i == 1) {startZ = 0; rateA = 0; startW = 0; rateB = 1;}
			if(i == 2) {startZ = 0; rateA = 0; startW = 1; rateB = 0;}
			if(i == 3) {startZ = 0; rateA = 0; startW = 1; rateB = 1;}
			if(i == 4) {startZ = 0; rateA = 1; startW = 0; rateB = 0;}
			if(i == 5) {startZ = 0; rateA = 1; startW = 0; rateB = 1;}
			if(i == 6) {startZ = 0; rateA = 1; startW = 1; rateB = 0;}
			if(i == 7) {startZ = 0; rateA = 1; startW = 1; rateB = 1;}
			if(i == 8) {startZ = 1; rateA = 0; startW = 0; rateB = 0;}
			if(i == 9) {startZ = 1; rateA = 0; startW = 0; rateB = 1;}
			if(i == 10){startZ = 1; rateA = 0; startW = 1; rateB = 0;}
			if(i == 11){startZ = 1; rateA = 0; startW = 1; rateB = 1;}
			if(i == 12){startZ = 1; rateA = 1; startW = 0; rateB = 0;}
			if(i == 13){startZ = 1; rateA = 1; startW = 0; rateB = 1;}
			if(i == 14){startZ = 1; rateA = 1; startW = 1; rateB = 0;}
			if(i == 15){startZ = 1; rateA = 1; startW = 1; rateB = 1;}
			
		
			double pt1 = returnHittingProbability(startZ, rateA, startW, rateB, timeA);
			double pt2 = returnHittingProbability(startZ, rateA, startW, rateB, timeB);
			
			// Both arrays are filled at the same index, so an entry of either array refers to the
			// same strategy pair.
			uPayoff[i] = expectedUtilityU(timeA, timeB, pt1, pt2);
			vPayoff[i] = expectedUtilityV(timeA, timeB, pt1, pt2);
				
			}
	
		} // END OF countUV METHOD
	
	
	
	
	private double minFunCalculation(double time1, double bestTime1, double time2, double bestTime2){
		// Zero only when both times equal their best times; larger gaps grow quadratically.
		return (time1-bestTime1)*(time1-bestTime1)+(time2-bestTime2)*(time2-bestTime2);
		} // END OF minFunCalculation METHOD
	
	} // END OF DemoAnalyzer CLASS
