/*
 * Simulates one round of a two-sided timing game. Each side picks a time in [0, 1], and lp_solve
 * finds mixed strategies over the 0/1 setups of two exponential paths. A caller constructs the
 * object with the chosen times, mode and sweep count, optionally calls setValues, then calls
 * countAll and reads the results through the return getters. For any pair of times, countUV fills
 * the 16-entry payoff tables u and v. Each entry comes from a probability that scales the paths'
 * distance at that time by their largest distance over [0, 1]. countAll sweeps candidate times to
 * find best reply times t11 and t21, samples setups in modes 2 and 3, draws a random number to set
 * red or blue, and scores minFun.
 */
import lp.constant;
import lp.lprec;
import lp.solve;

public class Calculation implements constant{

	
	/**
	 * Selects the branch of countAll: 1, 2 or 3. Any other value only constructs and disposes the
	 * WarningCount and leaves every result unchanged.
	 */
	int mode=0;
	double T=2;
	/**
	 * Current setup for the paths z0·e^(a0·t) and w0·e^(b0·t). Mode 1 uses all four as set. Mode 2
	 * keeps z0 and a0 and samples w0 and b0. Mode 3 samples all four.
	 */
	double z0;double a0;double w0;double b0;
	/**
	 * Indexed i = 8·z0 + 4·a0 + 2·w0 + b0, with each parameter 0 or 1. countUV rewrites both
	 * tables, and v[i] is always −u[i].
	 */
	double [] u=new double[16];
	double [] v=new double[16];
	double t1;double t2;
	/**
	 * Best reply times found by countAll. They stay 0.5 until a call sets them, and modes 2 and 3
	 * first set them to the −1000 sentinel.
	 */
	double t11=0.5;double t21=0.5;
	double minFun=0;
	double valueV=0;
	double valueU=0;
	/**
	 * x and y keep the chosen mixed strategies across calls: x over the (z0, a0) pairs and y over
	 * the (w0, b0) pairs, both in bit order 00, 01, 10, 11. xx and yy hold the current LP's
	 * values.
	 */
	double [] x=new double[4];
	double [] xx=new double[4];
	double [] y=new double [4];
	double [] yy=new double [4];
	int red;
	int blue;
	/**
	 * These start at −1000 and are never reset, so on repeated countAll calls a new LP payoff
	 * counts only if it beats the best from every earlier call.
	 */
	double maxV=-1000;
	double maxU=-1000;
	int iterations;
	
	GmjApplicationManager ap;
	
	/**
	 * iterations sets the step 1/iterations used by every time sweep in countAll.
	 */
	Calculation(GmjApplicationManager a,double tt1, double tt2,int m,int ite)
	{
		ap=a;
		t1=tt1;t2=tt2;mode=m;
		iterations=ite;
	}
	
	void setValues(double z00, double a00,double w00, double b00)
	{
		z0=z00;a0=a00;w0=w00;b0=b00;
	}
	
	/**
	 * Samples the distance at t = 0, 0.1, … up to about 1.0 (11 points) and keeps the largest. At
	 * t = 0 the time term alone is (2 − 0)² = 4, so the result is at least 2 and
	 * hittingProbability never divides by zero.
	 */
	private double maxDistance(double z0, double a0,double w0, double b0)
	{
		double t=0;
		double maxDist=0;
		for (int i=0;i<11;i++)
		{
			double z=trajectory(z0,a0,t);
			double w=trajectory(w0,b0,t);
			double d=distance(z,w,t);
			if (d>maxDist) maxDist=d;
			t=t+0.1;
		}
		
		return maxDist;
	}
	
	/**
	 * With a0 = 0 the value stays at z0, and with z0 = 0 it stays 0 whatever a0 is.
	 */
	private double trajectory(double z0,double a0,double t1)
	{
		return z0*Math.exp(a0*t1);
	}
	
	/**
	 * Uses a local T = 2, so the time term T − 2·t1 falls from 2 at t1 = 0 to 0 at t1 = 1.
	 */
	private double distance(double z,double w,double t1)
	{
		double T=2;
		return Math.sqrt((z-w)*(z-w)+(T-2*t1)*(T-2*t1));
	}
	/**
	 * Example: z0 = w0 = 0 keeps both paths at 0, so D = 2, and a distance of 1 at t = 0.5 gives 1
	 * − 1/2 = 0.5.
	 */
	private double hittingProbability(double dist,double z0,double a0,double w0,double b0)
	{
		double D=maxDistance(z0, a0, w0, b0);
		return 1-dist/D;
	}
	
	/**
	 * When t1 is earlier the result is 2·pt1 − 1 (pt1 = 0.8 gives 0.6). When it is later the
	 * result is 1 − 2·pt2, and on a tie pt1 − pt2. The final 0 is reached only if a time is NaN,
	 * because any other pair of doubles satisfies one of the three comparisons.
	 */
	private double expectedUtilityU(double t1, double t2, double pt1, double pt2)
	{
		if(t1<t2)
			return pt1-(1-pt1);
		else if(t1>t2)
			return -pt2+(1-pt2);
		else if(t1==t2)
			return pt1-pt2;
		else
			return 0;
	}
	/**
	 * Each case is the negation of expectedUtilityU, so for equal inputs the two results always
	 * sum to zero; t1 < t2 with pt1 = 0.8 gives −0.6.
	 */
	private double expectedUtilityV(double t1, double t2, double pt1, double pt2)
	{
		if(t1>t2)
			return pt2-(1-pt2);
		else if(t1<t2)
			return -pt1+(1-pt1);
		else if(t1==t2)
			return pt2-pt1;
		else
			return 0;
	}
	
	/**
	 * Each setup's distance is scaled by that setup's own maximum distance, so the 16 setups are
	 * normalised separately.
	 */
	private double returnHittingProbability(double z0, double a0, double w0, double b0, double t1)
	{
		double z1=trajectory(z0, a0, t1);
		double w1=trajectory(w0, b0, t1);
		double dt1=distance(z1, w1,t1);
		return hittingProbability(dt1, z0, a0, w0, b0);
	}
	
	/**
	 * Bits of i give z0 (8), a0 (4), w0 (2) and b0 (1); for example, i = 13 is z0 = 1, a0 = 1, w0
	 * = 0, b0 = 1. The locals shadow the fields, so the current setup stays untouched.
	 */
	private void countUV(double tt1, double tt2)
	{
		double pt1; double pt2;
		double z0=0; double a0=0; double w0=0; double b0=0;
		for(int i=0;i<16;i++)
		{
			if(i==0){z0=0;a0=0;w0=0;b0=0;}
			if(i==1){z0=0;a0=0;w0=0;b0=1;}
			if(i==2){z0=0;a0=0;w0=1;b0=0;}
			if(i==3){z0=0;a0=0;w0=1;b0=1;}
			if(i==4){z0=0;a0=1;w0=0;b0=0;}
			if(i==5){z0=0;a0=1;w0=0;b0=1;}
			if(i==6){z0=0;a0=1;w0=1;b0=0;}
			if(i==7){z0=0;a0=1;w0=1;b0=1;}
			if(i==8){z0=1;a0=0;w0=0;b0=0;}
			if(i==9){z0=1;a0=0;w0=0;b0=1;}
			if(i==10){z0=1;a0=0;w0=1;b0=0;}
			if(i==11){z0=1;a0=0;w0=1;b0=1;}
			if(i==12){z0=1;a0=1;w0=0;b0=0;}
			if(i==13){z0=1;a0=1;w0=0;b0=1;}
			if(i==14){z0=1;a0=1;w0=1;b0=0;}
			if(i==15){z0=1;a0=1;w0=1;b0=1;}
		//calculate hitting probabilities for tt1 and tt2
			pt1=returnHittingProbability(z0,a0,w0,b0,tt1);
			pt2=returnHittingProbability(z0,a0,w0,b0,tt2);
			
			u[i]=expectedUtilityU(tt1,tt2,pt1,pt2);
			v[i]=expectedUtilityV(tt1,tt2,pt1,pt2);
		
		}
	}

	/**
	 * Example: t1 = 0.3 and t2 = 0.6 against t11 = t21 = 0.5 give 0.04 + 0.01 = 0.05.
	 */
	private void minFunCalculation()
	{	
		
		this.minFun=(t1-t11)*(t1-t11)+(t2-t21)*(t2-t21);
		
	}
	/**
	 * Runs one round for its mode (1, 2 or 3). It sets t11, t21, red, blue and minFun,
	 * and in modes 2 and 3 it also samples some of z0, a0, w0 and b0.
	 */
	public void countAll()
	{
				
		double rnd;
		double pt1; double pt2;		
		
		double uMaxValue=-1000;double vMaxValue=-1000;
		// Every sweep runs while t ≤ 1.01, and the extra 0.01 absorbs rounding. With iterations =
		// 10 the last value, 0.9999999999999999, is still visited, for 11 values in all. With
		// iterations = 0 the step is infinite and each sweep visits only t = 0.
		double iteration=(double)1/this.iterations;
		
		// Hidden and disposed at the end of countAll, after every mode.
		WarningCount wc=new WarningCount(ap,iterations);
		
		switch(mode)
		{
			case 1:
			{
				System.out.println("Person vs Person");
				rnd=Math.random();
				pt1=returnHittingProbability(z0,a0,w0,b0,t1);
				pt2=returnHittingProbability(z0,a0,w0,b0,t2);
				// A tie t1 == t2 takes the else branch, so it is decided by pt2.
				if(t1<t2)
				{
					
					if(pt1>rnd)
					{
						red=1;blue=0;
					}
					else
					{
						red=0;blue=1;
					}
				}
				else
				{
					if(pt2>rnd)
					{
						red=0;blue=1;
						
					}
					else
					{
						red=1;blue=0;
					}
				}
				// For each candidate t against a fixed t1, keeps the best v over all 16 setups.
				// The strict > keeps the first t that reaches the highest value.
				for(double t=0;t<=1.01;t=t+iteration)
				{
					countUV(t1,t);
					double vvv=-1000;
					for(int i=0;i<16; i++)
					{
						if(v[i]>vvv)
						{
							vvv=v[i];
							
						}
					}
					if(vvv>vMaxValue)
						{
							vMaxValue=vvv;
							t21=t;
						}
				}
				
				// Same search for the first side, taking the best u with t2 fixed.
				for(double t=0;t<=1.01;t=t+iteration)
				{
					countUV(t,t2);
					double uuu=-1000;
					for(int i=0;i<16; i++)
					{
						if(u[i]>uuu)
						{
							uuu=u[i];
							
						}
					}
					if(uuu>uMaxValue)
						{
							uMaxValue=uuu;
							t11=t;
						}
				}

				minFunCalculation();
								
			}
			break;
			case 2:
			{
				System.out.println("Person vs Computer");
				// −1000 is a sentinel meaning no LP result improved maxU. It is checked after the
				// loop to fall back to the pure search.
				t11=-1000;
					// For each candidate t, builds and solves a fresh LP from the tables at (t,
					// t2) and keeps the t whose payoff beats maxU.
					for(double t=0; t<=1.01; t=t+iteration)
					{
						
					solve lpSolve=new solve();
					lprec lpIn=new lprec(10,12);
					// Entries 1–12 give the coefficients of columns 1–12, and entries 0 and 13
					// stay 0.
					double vct[]=new double[14];
					/*add obj funtion*/
					if (t2==t)
					{
						// When t equals t2 the LP is skipped and valueU is 0, so this t wins only
						// while maxU is still negative; y is then copied from the previous
						// iteration's yy.
						for(int j=0; j<16; j++){u[j]=0;v[j]=0;valueU=0;}
					}
					else
					{
					countUV(t, t2);
					// Maximises (col6 − col5) + (col12 − col11). Each pair of columns, nonnegative
					// by lp_solve's default bounds, encodes one value that may be negative.
					vct[1]=0;vct[2]=0;vct[3]=0;vct[4]=0;vct[5]=-1;vct[6]=1;vct[7]=0;vct[8]=0;vct[9]=0;vct[10]=0;vct[11]=-1;vct[12]=1;
					lpSolve.set_obj_fn(lpIn, vct);
					lpSolve.set_maxim(lpIn);
					/*first constraint x0+x1+x2+x3=1*/
					vct[1]=1;vct[2]=1;vct[3]=1;vct[4]=1;vct[5]=0;vct[6]=0;
					// This rhs of 1 is reused for all ten constraints.
					double rhs=1;
					vct[7]=0;vct[8]=0;vct[9]=0;vct[10]=0;vct[11]=0;vct[12]=0;
					lpSolve.add_constraint(lpIn, vct, EQ, rhs);
					/*Second constraint, zero column */
					vct[1]=u[0];vct[2]=u[1];vct[3]=u[2];vct[4]=u[3];vct[5]=-1;vct[6]=1;vct[7]=0;vct[8]=0;vct[9]=0;vct[10]=0;vct[11]=0;vct[12]=0;
					// Rows 2–5 weight columns 1–4 by one group of u each: row k + 2 uses u[4k] to
					// u[4k+3] plus col6 − col5.
					lpSolve.add_constraint(lpIn, vct, EQ, rhs);
					/*3rd constraint, first column*/
					vct[1]=u[4];vct[2]=u[5];vct[3]=u[6];vct[4]=u[7];vct[5]=-1;vct[6]=1;vct[7]=0;vct[8]=0;vct[9]=0;vct[10]=0;vct[11]=0;vct[12]=0;
					lpSolve.add_constraint(lpIn, vct, EQ, rhs);
					/*4rd constraint, second column*/
					vct[1]=u[8];vct[2]=u[9];vct[3]=u[10];vct[4]=u[11];vct[5]=-1;vct[6]=1;vct[7]=0;vct[8]=0;vct[9]=0;vct[10]=0;vct[11]=0;vct[12]=0;					
					lpSolve.add_constraint(lpIn, vct, EQ, rhs);
					/*5rd constraint, third column*/
					vct[1]=u[12];vct[2]=u[13];vct[3]=u[14];vct[4]=u[15];vct[5]=-1;vct[6]=1;vct[7]=0;vct[8]=0;vct[9]=0;vct[10]=0;vct[11]=0;vct[12]=0;					
					lpSolve.add_constraint(lpIn, vct, EQ, rhs);
					/*6rd constraint, last one*/
					vct[1]=0;vct[2]=0;vct[3]=0;vct[4]=0;vct[5]=0;vct[6]=0;vct[7]=1;vct[8]=1;vct[9]=1;vct[10]=1;vct[11]=0;vct[12]=0;					
					lpSolve.add_constraint(lpIn, vct, EQ, rhs);
					/*7rd constraint, first row*/
					vct[1]=0;vct[2]=0;vct[3]=0;vct[4]=0;vct[5]=0;vct[6]=0;vct[7]=v[0];vct[8]=v[4];vct[9]=v[8];vct[10]=v[12];vct[11]=-1;vct[12]=1;					
					// Rows 7–10 read v down the groups: row r + 7 weights columns 7–10 by v[r],
					// v[4+r], v[8+r] and v[12+r], plus col12 − col11.
					lpSolve.add_constraint(lpIn, vct, EQ, rhs);
					/*8rd constraint, second row*/
					vct[1]=0;vct[2]=0;vct[3]=0;vct[4]=0;vct[5]=0;vct[6]=0;vct[7]=v[1];vct[8]=v[5];vct[9]=v[9];vct[10]=v[13];vct[11]=-1;vct[12]=1;					
					lpSolve.add_constraint(lpIn, vct, EQ, rhs);
					/*9rd constraint, third row*/
					vct[1]=0;vct[2]=0;vct[3]=0;vct[4]=0;vct[5]=0;vct[6]=0;vct[7]=v[2];vct[8]=v[6];vct[9]=v[10];vct[10]=v[14];vct[11]=-1;vct[12]=1;					
					lpSolve.add_constraint(lpIn, vct, EQ, rhs);
					/*10rd constraint, fourth row*/
					vct[1]=0;vct[2]=0;vct[3]=0;vct[4]=0;vct[5]=0;vct[6]=0;vct[7]=v[3];vct[8]=v[7];vct[9]=v[11];vct[10]=v[15];vct[11]=-1;vct[12]=1;					
					lpSolve.add_constraint(lpIn, vct, EQ, rhs);
					/*solve the model*/
					lpSolve.solve(lpIn);
					/*read both mixed strategies from the solution*/
					yy[0]=lpIn.getBestSolution(lpIn.getRows()+1);yy[1]=lpIn.getBestSolution(lpIn.getRows()+2);
					yy[2]=lpIn.getBestSolution(lpIn.getRows()+3);yy[3]=lpIn.getBestSolution(lpIn.getRows()+4);
					// The solution vector lists row values before column values, so getRows()+k
					// reads column k: yy is columns 1–4 and xx is columns 7–10.
					xx[0]=lpIn.getBestSolution(lpIn.getRows()+7); xx[1]=lpIn.getBestSolution(lpIn.getRows()+8); xx[2]=lpIn.getBestSolution(lpIn.getRows()+9); xx[3]=lpIn.getBestSolution(lpIn.getRows()+10);
					// valueU is the expected payoff xᵀ·U·y. Here x weights the (z0, a0) blocks, u[4·r
					// + c], and y weights the (w0, b0) positions.
					valueU=xx[0]*u[0]*yy[0]+xx[1]*u[4]*yy[0]+xx[2]*u[8]*yy[0]+xx[3]*u[12]*yy[0]+
					xx[0]*u[1]*yy[1]+xx[1]*u[5]*yy[1]+xx[2]*u[9]*yy[1]+xx[3]*u[13]*yy[1]+
					xx[0]*u[2]*yy[2]+xx[1]*u[6]*yy[2]+xx[2]*u[10]*yy[2]+xx[3]*u[14]*yy[2]+
					xx[0]*u[3]*yy[3]+xx[1]*u[7]*yy[3]+xx[2]*u[11]*yy[3]+xx[3]*u[15]*yy[3];
					}
					// The strict < keeps the first best t. Copying y stops later iterations' yy
					// from overwriting the kept strategy.
					if (maxU<valueU)
					{
						maxU=valueU;
						t11=t;
						for(int i=0;i<4;i++){y[i]=yy[i];}
					}				
				}
				
				// The second side still gets a pure best reply over v, as in mode 1.
				for(double t=0;t<=1.01;t=t+iteration)
				{
					countUV(t1,t);
					double vvv=-1000;
					for(int i=0;i<16; i++)
					{
						if(v[i]>vvv)
						{
							vvv=v[i];
						}
					}
					if(vvv>vMaxValue)
					{
						vMaxValue=vvv;
						t21=t;
					}
				}
				// Fallback when no LP iteration raised maxU: t11 becomes the best pure response
				// instead.
				if(t11==-1000)
				{
					for(double t=0; t<=1.01; t=t+iteration)
					{
							countUV(t, t2);
							double uuu=-1000;
							for(int i=0;i<16; i++)
								if(u[i]>uuu)
								{
									uuu=u[i];
								}
					
								if(uuu>uMaxValue)
								{
									uMaxValue=uuu;
									t11=t;
								}						
					}
				}
				minFunCalculation();
				rnd=Math.random();
				// Samples (w0, b0) by cumulative thresholds. With y = {0.5, 0.5, 0, 0}, rnd = 0.3
				// gives w0 = 0, b0 = 0, and rnd = 0.7 gives w0 = 0, b0 = 1. If y is all zeros,
				// every draw falls through to w0 = 1, b0 = 1.
				if(rnd<y[0]){b0=0;w0=0;}
				else if (rnd<y[0]+y[1]){b0=1;w0=0;} 
						else if (rnd<y[0]+y[1]+y[2]){b0=0;w0=1;}
								else {b0=1;w0=1;}
				
				// A fresh draw decides the round with the sampled w0 and b0 and the unchanged z0
				// and a0.
				rnd=Math.random();
					pt1=returnHittingProbability(z0,a0,w0,b0,t1);
					pt2=returnHittingProbability(z0,a0,w0,b0,t2);
					if(t1<t2)
						{						
							if(pt1>rnd)
							{
								red=1;blue=0;
							}
							else
								{
									red=0;blue=1;
								}
						}
					else 
					{
						if(pt2>rnd)
						{
							red=0;blue=1;
						}
						else {red=1;blue=0;}
					}
				
				}	
			
			break;
			case 3:
			{
				System.out.println("Computer vs Computer");
				// Each sentinel is replaced by a pure best reply after the LPs if no LP payoff
				// raised maxV or maxU.
				t11=-1000;t21=-1000;
				/*COM vs COM 1*/
					for(double t=0; t<=1.01; t=t+iteration)
					{
					// Mirrors mode 2's LP for the second side. Payoffs come from (t1, t), v fills
					// rows 2–5, and u fills rows 7–10, so maxV, t21 and x (columns 7–10) come from
					// this loop.
					solve lpSolve=new solve();
					lprec lpIn=new lprec(10,12);
					double vct[]=new double[14];
					/*add obj funtion*/
					if (t1==t)
					{
						// A tie t == t1 skips the LP with valueV = 0, and x may then copy the
						// previous iteration's xx.
						for(int j=0; j<16; j++){u[j]=0;v[j]=0;valueV=0;}
					}
					else
					{
					countUV(t1, t);
					vct[1]=0;vct[2]=0;vct[3]=0;vct[4]=0;vct[5]=-1;vct[6]=1;vct[7]=0;vct[8]=0;vct[9]=0;vct[10]=0;vct[11]=-1;vct[12]=1;
					lpSolve.set_obj_fn(lpIn, vct);
					lpSolve.set_maxim(lpIn);
					/*first constraint x0+x1+x2+x3=1*/
					vct[1]=1;vct[2]=1;vct[3]=1;vct[4]=1;vct[5]=0;vct[6]=0;
					double rhs=1;
					vct[7]=0;vct[8]=0;vct[9]=0;vct[10]=0;vct[11]=0;vct[12]=0;
					lpSolve.add_constraint(lpIn, vct, EQ, rhs);
					/*Second constraint, zero column */
					vct[1]=v[0];vct[2]=v[1];vct[3]=v[2];vct[4]=v[3];vct[5]=-1;vct[6]=1;vct[7]=0;vct[8]=0;vct[9]=0;vct[10]=0;vct[11]=0;vct[12]=0;
					lpSolve.add_constraint(lpIn, vct, EQ, rhs);
					/*3rd constraint, first column*/
					vct[1]=v[4];vct[2]=v[5];vct[3]=v[6];vct[4]=v[7];vct[5]=-1;vct[6]=1;vct[7]=0;vct[8]=0;vct[9]=0;vct[10]=0;vct[11]=0;vct[12]=0;
					lpSolve.add_constraint(lpIn, vct, EQ, rhs);
					/*4rd constraint, second column*/
					vct[1]=v[8];vct[2]=v[9];vct[3]=v[10];vct[4]=v[11];vct[5]=-1;vct[6]=1;vct[7]=0;vct[8]=0;vct[9]=0;vct[10]=0;vct[11]=0;vct[12]=0;					
					lpSolve.add_constraint(lpIn, vct, EQ, rhs);
					/*5rd constraint, third column*/
					vct[1]=v[12];vct[2]=v[13];vct[3]=v[14];vct[4]=v[15];vct[5]=-1;vct[6]=1;vct[7]=0;vct[8]=0;vct[9]=0;vct[10]=0;vct[11]=0;vct[12]=0;					
					lpSolve.add_constraint(lpIn, vct, EQ, rhs);
					/*6rd constraint, last one*/
					vct[1]=0;vct[2]=0;vct[3]=0;vct[4]=0;vct[5]=0;vct[6]=0;vct[7]=1;vct[8]=1;vct[9]=1;vct[10]=1;vct[11]=0;vct[12]=0;					
					lpSolve.add_constraint(lpIn, vct, EQ, rhs);
					/*7rd constraint, first row*/
					vct[1]=0;vct[2]=0;vct[3]=0;vct[4]=0;vct[5]=0;vct[6]=0;vct[7]=u[0];vct[8]=u[4];vct[9]=u[8];vct[10]=u[12];vct[11]=-1;vct[12]=1;					
					lpSolve.add_constraint(lpIn, vct, EQ, rhs);
					/*8rd constraint, second row*/
					vct[1]=0;vct[2]=0;vct[3]=0;vct[4]=0;vct[5]=0;vct[6]=0;vct[7]=u[1];vct[8]=u[5];vct[9]=u[9];vct[10]=u[13];vct[11]=-1;vct[12]=1;					
					lpSolve.add_constraint(lpIn, vct, EQ, rhs);
					/*9rd constraint, third row*/
					vct[1]=0;vct[2]=0;vct[3]=0;vct[4]=0;vct[5]=0;vct[6]=0;vct[7]=u[2];vct[8]=u[6];vct[9]=u[10];vct[10]=u[14];vct[11]=-1;vct[12]=1;					
					lpSolve.add_constraint(lpIn, vct, EQ, rhs);
					/*10rd constraint, fourth row*/
					vct[1]=0;vct[2]=0;vct[3]=0;vct[4]=0;vct[5]=0;vct[6]=0;vct[7]=u[3];vct[8]=u[7];vct[9]=u[11];vct[10]=u[15];vct[11]=-1;vct[12]=1;					
					lpSolve.add_constraint(lpIn, vct, EQ, rhs);
					/*solve the model*/
					lpSolve.solve(lpIn);
					/*read both mixed strategies from the solution*/
					yy[0]=lpIn.getBestSolution(lpIn.getRows()+1);yy[1]=lpIn.getBestSolution(lpIn.getRows()+2);
					yy[2]=lpIn.getBestSolution(lpIn.getRows()+3);yy[3]=lpIn.getBestSolution(lpIn.getRows()+4);
					xx[0]=lpIn.getBestSolution(lpIn.getRows()+7); xx[1]=lpIn.getBestSolution(lpIn.getRows()+8); xx[2]=lpIn.getBestSolution(lpIn.getRows()+9); xx[3]=lpIn.getBestSolution(lpIn.getRows()+10);
					// Same bilinear form as valueU, taken over v.
					valueV=xx[0]*v[0]*yy[0]+xx[1]*v[4]*yy[0]+xx[2]*v[8]*yy[0]+xx[3]*v[12]*yy[0]+
					xx[0]*v[1]*yy[1]+xx[1]*v[5]*yy[1]+xx[2]*v[9]*yy[1]+xx[3]*v[13]*yy[1]+
					xx[0]*v[2]*yy[2]+xx[1]*v[6]*yy[2]+xx[2]*v[10]*yy[2]+xx[3]*v[14]*yy[2]+
					xx[0]*v[3]*yy[3]+xx[1]*v[7]*yy[3]+xx[2]*v[11]*yy[3]+xx[3]*v[15]*yy[3];
					}
					if (maxV<valueV)
					{
						maxV=valueV;
						t21=t;
						for(int i=0;i<4;i++){x[i]=xx[i];}
					}				
				}
				
				//set a0 and z0 from the mixed strategy x
				rnd=Math.random();
				// The order of x matches the index bits: x[1] is z0 = 0, a0 = 1 and x[2] is z0 =
				// 1, a0 = 0.
				if(rnd<x[0]){a0=0;z0=0;}
				else if (rnd<x[0]+x[1]){a0=1;z0=0;} 
						else if (rnd<x[0]+x[1]+x[2]){a0=0;z0=1;}
								else {a0=1;z0=1;}
				
				// The sampled z0 and a0 do not feed this LP, since countUV builds its own setups.
				// It sets t11 and y as in mode 2.
				for(double t=0; t<=1.01; t=t+iteration)
				{
					solve lpSolve=new solve();
					lprec lpIn=new lprec(10,12);
					double vct[]=new double[14];
					/*add obj funtion*/

					if (t2==t)
					{
						for(int j=0; j<16; j++){u[j]=0;v[j]=0;valueU=0;}
					}
					else
					{
					countUV(t, t2);
					vct[1]=0;vct[2]=0;vct[3]=0;vct[4]=0;vct[5]=-1;vct[6]=1;vct[7]=0;vct[8]=0;vct[9]=0;vct[10]=0;vct[11]=-1;vct[12]=1;
					lpSolve.set_obj_fn(lpIn, vct);
					lpSolve.set_maxim(lpIn);
					/*first constraint x0+x1+x2+x3=1*/
					vct[1]=1;vct[2]=1;vct[3]=1;vct[4]=1;vct[5]=0;vct[6]=0;
					double rhs=1;
					vct[7]=0;vct[8]=0;vct[9]=0;vct[10]=0;vct[11]=0;vct[12]=0;
					lpSolve.add_constraint(lpIn, vct, EQ, rhs);
					/*Second constraint, zero column */
					vct[1]=u[0];vct[2]=u[1];vct[3]=u[2];vct[4]=u[3];vct[5]=-1;vct[6]=1;vct[7]=0;vct[8]=0;vct[9]=0;vct[10]=0;vct[11]=0;vct[12]=0;
					lpSolve.add_constraint(lpIn, vct, EQ, rhs);
					/*3rd constraint, first column*/
					vct[1]=u[4];vct[2]=u[5];vct[3]=u[6];vct[4]=u[7];vct[5]=-1;vct[6]=1;vct[7]=0;vct[8]=0;vct[9]=0;vct[10]=0;vct[11]=0;vct[12]=0;
					lpSolve.add_constraint(lpIn, vct, EQ, rhs);
					/*4rd constraint, second column*/
					vct[1]=u[8];vct[2]=u[9];vct[3]=u[10];vct[4]=u[11];vct[5]=-1;vct[6]=1;vct[7]=0;vct[8]=0;vct[9]=0;vct[10]=0;vct[11]=0;vct[12]=0;					
					lpSolve.add_constraint(lpIn, vct, EQ, rhs);
					/*5rd constraint, third column*/
					vct[1]=u[12];vct[2]=u[13];vct[3]=u[14];vct[4]=u[15];vct[5]=-1;vct[6]=1;vct[7]=0;vct[8]=0;vct[9]=0;vct[10]=0;vct[11]=0;vct[12]=0;					
					lpSolve.add_constraint(lpIn, vct, EQ, rhs);
					/*6rd constraint, last one*/
					vct[1]=0;vct[2]=0;vct[3]=0;vct[4]=0;vct[5]=0;vct[6]=0;vct[7]=1;vct[8]=1;vct[9]=1;vct[10]=1;vct[11]=0;vct[12]=0;					
					lpSolve.add_constraint(lpIn, vct, EQ, rhs);
					/*7rd constraint, first row*/
					vct[1]=0;vct[2]=0;vct[3]=0;vct[4]=0;vct[5]=0;vct[6]=0;vct[7]=v[0];vct[8]=v[4];vct[9]=v[8];vct[10]=v[12];vct[11]=-1;vct[12]=1;					
					lpSolve.add_constraint(lpIn, vct, EQ, rhs);
					/*8rd constraint, second row*/
					vct[1]=0;vct[2]=0;vct[3]=0;vct[4]=0;vct[5]=0;vct[6]=0;vct[7]=v[1];vct[8]=v[5];vct[9]=v[9];vct[10]=v[13];vct[11]=-1;vct[12]=1;					
					lpSolve.add_constraint(lpIn, vct, EQ, rhs);
					/*9rd constraint, third row*/
					vct[1]=0;vct[2]=0;vct[3]=0;vct[4]=0;vct[5]=0;vct[6]=0;vct[7]=v[2];vct[8]=v[6];vct[9]=v[10];vct[10]=v[14];vct[11]=-1;vct[12]=1;					
					lpSolve.add_constraint(lpIn, vct, EQ, rhs);
					/*10rd constraint, fourth row*/
					vct[1]=0;vct[2]=0;vct[3]=0;vct[4]=0;vct[5]=0;vct[6]=0;vct[7]=v[3];vct[8]=v[7];vct[9]=v[11];vct[10]=v[15];vct[11]=-1;vct[12]=1;					
					lpSolve.add_constraint(lpIn, vct, EQ, rhs);
					/*solve the model*/
					lpSolve.solve(lpIn);
					/*read both mixed strategies from the solution*/
					yy[0]=lpIn.getBestSolution(lpIn.getRows()+1);yy[1]=lpIn.getBestSolution(lpIn.getRows()+2);
					yy[2]=lpIn.getBestSolution(lpIn.getRows()+3);yy[3]=lpIn.getBestSolution(lpIn.getRows()+4);
					xx[0]=lpIn.getBestSolution(lpIn.getRows()+7); xx[1]=lpIn.getBestSolution(lpIn.getRows()+8); xx[2]=lpIn.getBestSolution(lpIn.getRows()+9); xx[3]=lpIn.getBestSolution(lpIn.getRows()+10);
					valueU=xx[0]*u[0]*yy[0]+xx[1]*u[4]*yy[0]+xx[2]*u[8]*yy[0]+xx[3]*u[12]*yy[0]+
					xx[0]*u[1]*yy[1]+xx[1]*u[5]*yy[1]+xx[2]*u[9]*yy[1]+xx[3]*u[13]*yy[1]+
					xx[0]*u[2]*yy[2]+xx[1]*u[6]*yy[2]+xx[2]*u[10]*yy[2]+xx[3]*u[14]*yy[2]+
					xx[0]*u[3]*yy[3]+xx[1]*u[7]*yy[3]+xx[2]*u[11]*yy[3]+xx[3]*u[15]*yy[3];
					}
						if (maxU<valueU)
						{
							maxU=valueU;
							t11=t;
							for(int i=0;i<4;i++){y[i]=yy[i];}
						}
					
					
				}
				
				///for b0 and w0///////
				rnd=Math.random();
				// Same cumulative sampling of w0 and b0 as in mode 2.
				if(rnd<y[0]){b0=0;w0=0;}
				else if (rnd<y[0]+y[1]){b0=1;w0=0;} 
						else if (rnd<y[0]+y[1]+y[2]){b0=0;w0=1;}
								else {b0=1;w0=1;}
				
				
				// Fallback to a pure best response when no LP iteration raised maxV.
				if(t21==-1000)
				{
					for(double t=0;t<=1.01;t=t+iteration)
					{
						countUV(t1,t);
						double vvv=-1000;
						for(int i=0;i<16; i++)
						{
							if(v[i]>vvv)
							{
								vvv=v[i];
							}
						}
						if(vvv>vMaxValue)
							{
								vMaxValue=vvv;
								t21=t;
							}
					}
				}
				// Same fallback for t11 when maxU never rose.
				if(t11==-1000)
				{
					for(double t=0;t<=1.01;t=t+iteration)
					{
						countUV(t,t2);
						double uuu=-1000;
						for(int i=0;i<16; i++)
						{
							if(u[i]>uuu)
							{
								uuu=u[i];
							}
						}
						if(uuu>uMaxValue)
							{
								uMaxValue=uuu;
								t11=t;
							}
					}
				}
				
				rnd=Math.random();
				// The round is decided with all four sampled parameters.
				pt1=returnHittingProbability(z0,a0,w0,b0,t1);
				pt2=returnHittingProbability(z0,a0,w0,b0,t2);
				if(t1<t2)
					{						
						if(pt1>rnd)
						{
							red=1;blue=0;
						}
						else
							{
								red=0;blue=1;
							}
					}
				else 
				{
					if(pt2>rnd)
					{
						red=0;blue=1;
					}
					else {red=1;blue=0;}
					
				}
				// Runs after both fallbacks, so it uses the final t11 and t21.
				minFunCalculation();				
				
			}
			break;
		}
		wc.setVisible(false);
		wc.dispose();
	}
	public double returnMinFun(){return minFun;}
	public double returnT11(){return t11;}
	public double returnT21(){return t21;}
	public double returnZ0(){return z0;}
	public double returnA0(){return a0;}
	public double returnW0(){return w0;}
	public double returnB0(){return b0;}
	/**
	 * After a call in modes 1–3, exactly one of red and blue is 1.
	 */
	public int returnRed(){return red;}
	public int returnBlue(){return blue;}
	
}
