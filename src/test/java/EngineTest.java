/*
 * Checks Engine by drawing Group scenes into a 100x100 image and reading back single pixels, with
 * white counted as empty background. Each test wraps a Group in engine and renders it through
 * draw, which calls paint between setOn and setOff. Together the tests cover the perspective
 * projection, dropping a face that reaches behind the eye, the depth order, the PaintGroup order,
 * the half-turn inverse mode and the rotations.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.image.BufferedImage;

import org.junit.Test;

public class EngineTest {
    static final int WHITE = 0xffffff;

    static Engine engine(Group g) {
        Engine e = new Engine();
        e.setSize(100,100);
        e.add(g);
        return e;
    }

    // ein Bild, wie XRace3D.run es zeichnen laesst
    static BufferedImage draw(Engine e) {
        BufferedImage img = new BufferedImage(e.getSize().width,e.getSize().height,BufferedImage.TYPE_INT_RGB);
        e.setOn();
        e.paint(img.getGraphics());
        e.setOff();
        return img;
    }

    static int rgb(BufferedImage img,int x,int y) {
        return img.getRGB(x,y) & 0xffffff;
    }

    static int rgb(Color c) {
        return c.getRGB() & 0xffffff;
    }

    // Quadrat quer zur Blickrichtung in der Tiefe x
    static Quad square(Color c,double x,double y0,double z0,double y1,double z1) {
        return new Quad(c,c,new Vektor(x,y0,z0),new Vektor(x,y1,z0),new Vektor(x,y1,z1),new Vektor(x,y0,z1));
    }

    @Test
    public void drawsFaceInFrontAtProjectionLeavesOutFaceBehindEyeAndKeepsLastPictureWhenOff() {
        Group g = new Group();
        // Boden von x=0.5 bis x=30: ein Punkt hinter dem Auge, also weggelassen
        g.add(new Quad(Color.blue,Color.blue,new Vektor(0.5,3,-6),new Vektor(30,3,-6),
                new Vektor(30,-30,-6),new Vektor(0.5,-30,-6)));
        // f = 50: y 2..6, z 2..6 in x = 10 liegt bei 60..80, 20..40
        Quad q = square(Color.red,10,2,2,6,6);
        g.add(q);
        Engine e = engine(g);
        e.setStatus("Lap: 2");
        BufferedImage img = draw(e);
        assertEquals(rgb(Color.red),rgb(img,70,30));
        assertEquals(WHITE,rgb(img,55,30));
        // With f = 50, the floor point x 15, y -3, z -6 would land at 50+50*(-3)/15 = 40 and
        // 50+50*6/15 = 70, so white here shows that the whole floor face is left out, not cut off.
        assertEquals(WHITE,rgb(img,40,70));
        boolean text = false;
        // Any black pixel in the top-left 40x20 area counts as the status text.
        for(int x=0; x<40; x++)
            for(int y=0; y<20; y++)
                text |= rgb(img,x,y) == 0;
        assertTrue("status text at the top left",text);

        // ausserhalb von setOn/setOff zeigt paint das letzte Bild
        g.transform(0,-8,0);
        BufferedImage again = new BufferedImage(100,100,BufferedImage.TYPE_INT_RGB);
        e.paint(again.getGraphics());
        assertEquals(rgb(Color.red),rgb(again,70,30));
        // A fresh draw picks up the move: the square now spans y -6..-2, that is pixels 20..40, so
        // (70,30) turns white.
        assertEquals(WHITE,rgb(draw(e),70,30));
    }

    @Test
    public void nearerFaceCoversFartherOneWhateverTheOrderAdded() {
        Group g = new Group();
        // Red is added first but must end on top: it covers pixels 40..60 and blue covers 30..70,
        // so (50,50) lies in both squares and (35,35) lies only in blue.
        g.add(square(Color.red,10,-2,-2,2,2));
        g.add(square(Color.blue,20,-8,-8,8,8));
        BufferedImage img = draw(engine(g));
        assertEquals(rgb(Color.red),rgb(img,50,50));
        assertEquals(rgb(Color.blue),rgb(img,35,35));
    }

    @Test
    public void innerFaceOfPaintGroupShowsOverItsOuterFace() {
        // Boden z = -5: das innere Feld liegt im Mittel weiter weg (7) als das aeussere (6)
        Polygon outer = new Quad(Color.blue,Color.blue,new Vektor(2,-4,-5),new Vektor(10,-4,-5),
                new Vektor(10,4,-5),new Vektor(2,4,-5));
        Polygon inner = new Quad(Color.red,Color.red,new Vektor(5,-2,-5),new Vektor(9,-2,-5),
                new Vektor(9,2,-5),new Vektor(5,2,-5));
        PaintGroup pg = new PaintGroup();
        outer.setPaintGroup(pg);
        inner.setPaintGroup(pg);
        Group g = new Group();
        g.add(outer);
        g.add(inner);
        BufferedImage img = draw(engine(g));
        // Pixel (50,85) is y 0, z -5 at a depth of about 7.1, inside the inner field; (71,85) is y
        // about 3 at the same depth, outside the inner field but inside the outer one.
        assertEquals(rgb(Color.red),rgb(img,50,85));
        assertEquals(rgb(Color.blue),rgb(img,71,85));
    }

    @Test
    public void inverseModeTurnsThePictureByHalfATurn() {
        Group g = new Group();
        g.add(square(Color.red,10,-6,2,-2,6));
        Engine e = engine(g);
        assertEquals(rgb(Color.red),rgb(draw(e),30,30));
        e.setInverseOn();
        BufferedImage img = draw(e);
        // The square covers 20..40 on both axes, and a half turn about the centre (50,50) maps
        // (30,30) to (70,70).
        assertEquals(rgb(Color.red),rgb(img,70,70));
        assertEquals(WHITE,rgb(img,30,30));
        e.setInverseOff();
        assertEquals(rgb(Color.red),rgb(draw(e),30,30));
    }

    @Test
    public void rotationsTurnInTheSenseOfTheirAngles() {
        Vektor v = new Vektor(1,0,0);
        Group g = new Group();
        g.add(new Triangle(Color.red,Color.red,v,new Vektor(0,0,0),new Vektor(0,0,0)));
        double a = 0.3;
        g.rotLeft(a);
        assertEquals(Math.cos(a),v.x,1e-9);
        assertEquals(Math.sin(a),v.y,1e-9);

        Engine e = engine(g);
        // The engine calls move the same Vektor objects in place: rotLeft(-a) turns v back to
        // (1,0,0), transform shifts it to (2,0,0), and rotUp by a quarter turn carries x into z,
        // giving (0,0,2).
        e.rotLeft(-a);
        e.transform(1,0,0);
        e.rotUp(Math.PI/2);
        assertEquals(0,v.x,1e-9);
        assertEquals(0,v.y,1e-9);
        assertEquals(2,v.z,1e-9);
    }
}
