/*
 * Draws an animated title on a black applet, using state that setFontSize and setLetter store and
 * that update reads. While loc is above 60, each update redraws the previous title in blue and
 * then draws the title in red at the new size and x position. At 60 or below, each update draws
 * one red letter of a caption, picked by let.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

public class IntroGui extends Applet {
	int loc, font, oldFont, oldLoc;
	int let;

  /**
   * The void return type makes this an ordinary method that does nothing, not a constructor.
   */
  public void IntroGui() {

  }

    /**
     * Keeps the previous size and x position in oldFont and oldLoc before storing the new ones, so
     * update can redraw the old title in blue before drawing the new one in red.
     */
    public synchronized void setFontSize(int f,int  l){
	oldFont=font;
	font=f;
	oldLoc  = loc;
	loc = l;
    }

    public void setLetter(int i){
	let  = i;
    }

    /**
     * Overriding update means AWT no longer clears the applet before drawing, so earlier strokes
     * stay on screen and letters drawn in separate calls build up a line.
     */
    public synchronized void update(Graphics g){
	if (loc > 60) {
	    // At loc exactly 325 the blue redraw of the previous title is skipped and only the red
	    // title is drawn.
	    if (loc != 325) {
		g.setColor(Color.blue);
		g.setFont(new Font(" Helvetica ",Font.BOLD, oldFont));
		g.drawString("STAR WARS", oldLoc,255);
	    }
	    g.setColor(Color.red);
	    g.setFont(new Font(" Helvetica ",Font.BOLD, font));
	    g.drawString("STAR WARS", loc,255);
	}
	else {
	    g.setFont(new Font(" Helvetica ",Font.BOLD, 20));
	    g.setColor(Color.red);
	    // Each let from 1 to 21 draws one letter at y 300, with x stepping by 20 and a 40-pixel
	    // gap before cases 13 and 17; any other value draws nothing.
	    switch (let){
	    case 1:
		g.drawString("d",170,300);
		break;
	    case 2:
		g.drawString("i",190,300);
		break;
	    case 3:
		g.drawString("f",210,300);
		break;
	    case 4:
		g.drawString("f",230,300);
		break;
	    case 5:
		g.drawString("e",250,300);
		break;
	    case 6:
		g.drawString("r",270,300);
		break;
	    case 7:
		g.drawString("e",290,300);
		break;
	    case 8:
		g.drawString("n",310,300);
		break;
	    case 9:
		g.drawString("t",330,300);
		break;
	    case 10:
		g.drawString("i",350,300);
		break;
	    case 11:
		g.drawString("a",370,300);
		break;
	    case 12:
		g.drawString("l",390,300);
		break;
	    case 13:
		g.drawString("g",430,300);
		break;
	    case 14:
		g.drawString("a",450,300);
		break;
	    case 15:
		g.drawString("m",470,300);
		break;
	    case 16:
		g.drawString("e",490,300);
		break;
	    case 17:
		g.drawString("m",530,300);
		break;
	    case 18:
		g.drawString("o",550,300);
		break;
	    case 19:
		g.drawString("d",570,300);
		break;
	    case 20:
		g.drawString("e",590,300);
		break;
	    case 21:
		g.drawString("l",610,300);
		break;

	    }
	}
    }

    /**
     * Only sets the background colour; all text is drawn in update.
     */
    public void paint(Graphics g){
	setBackground(Color.black);
    }

}
