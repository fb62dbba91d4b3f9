/*
 * Modal dialog that reads only a0, z0 and t1 from the user and fills in the other three values
 * itself before passing all six to the GmjApplicationManager owner. w0 and b0 are never assigned
 * here, so they go on as 0.0, and t2 is drawn at random. The cal flag records how the dialog was
 * left, and returnCal lets the caller read it once the dialog is hidden.
 */
import java.awt.Button;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class EnterValuesWindow extends Dialog {
    GmjApplicationManager pp;
    TextField text_z0, text_a0, text_t1;

    double z0 = 0.0;
    double a0 = 0.0;
    double t1 = 0.0; 
    double w0 = 0.0;
    double b0 = 0.0;
    double t2 = 0.0;
    /**
     * Holds 1 after an accepted OK and 0 after Cancel. It is also 0 by default if neither button
     * was used.
     */
    int cal;

    EnterValuesWindow(GmjApplicationManager dw){
	super(dw,"Person vs Computer",true);
	pp = dw;

 	text_z0 = new TextField(""+z0, 6); 
	text_a0 = new TextField(""+a0, 6); 
 	text_t1 = new TextField(""+t1, 6);

	Panel p1 = new Panel();
       	p1.setLayout(new GridLayout(3,1));

	Panel p11 = new Panel();
	Panel p12 = new Panel();
	Panel p13 = new Panel();
	p11.setLayout(new FlowLayout());
	p12.setLayout(new FlowLayout());
	p13.setLayout(new FlowLayout());
	  
	p11.add(new Label(" a0 = "));
	p11.add(text_a0);

	p12.add(new Label(" z0 = "));
	p12.add(text_z0);

	p13.add(new Label(" t1 = "));
	p13.add(text_t1);

	p1.add(p11);
	p1.add(p12);
	p1.add(p13);

	Panel p2 = new Panel();
   	p2.setLayout(new FlowLayout());
	
  	Button butOK = new Button("   Ok   ");
	p2.add(butOK);
	butOK.addActionListener(new ActionListener(){
	    public void actionPerformed(ActionEvent A){
		
		// Text that does not parse as a number shows the Warning, and no value is passed on.
		try {
		z0 = Double.valueOf( text_z0.getText() ).doubleValue();
		a0 = Double.valueOf( text_a0.getText() ).doubleValue();
		t1 = Double.valueOf( text_t1.getText() ).doubleValue();
		} catch (NumberFormatException e) { new Warning(pp); return; }
		// Math.random returns a value in [0, 1), so t2, w0 and b0 always pass the range test
		// below. Only the three typed values can bring up the Warning.
		t2 = Math.random();

		if((z0 >= 0.0) && (z0 <= 1.0) && (a0 >= 0.0) && (a0 <= 1.0) && (t1 >= 0.0) && (t1 <= 1.0) && (w0 >= 0.0) && (w0 <= 1.0) && (b0 >= 0.0) && (b0 <= 1.0) && (t2 >= 0.0) && (t2 <= 1.0))
		{
		      pp.setZ0(z0);
		      pp.setA0(a0);
		      pp.setT1(t1);

		      pp.setW0(w0);
		      pp.setB0(b0);
		      pp.setT2(t2);
		      cal = 1;
		      setVisible(false);
		}
		else{new Warning(pp);}
	    }});


	Button can = new Button(" Cancel ");
	p2.add(can);
	can.addActionListener(new ActionListener(){
	    public void actionPerformed(ActionEvent ex){
		cal = 0;
		setVisible(false);
	    }});


	add(p1, "North");
	add(p2, "South");
	setLocation(dw.getLocation().x + 270, dw.getLocation().y + 220);
	pack();
    }

    public int returnCal(){
	return cal;
    }
}
