/*
 * Drives the whole game through its own interface: main opens the OpenLevel panel, a track is
 * picked, the "open" button is fired, and key events go to the two Engines as a user would type
 * them. After the race opens, most tests call stop and then call keyPressed, keyPressed2, step and
 * step2 themselves, so each assertion follows one known input or move. The fields ol and xr carry
 * the panel and the current race through a test.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.After;
import org.junit.Test;

public class GameTest {
    static final double DEG2 = 2*Math.PI/180;
    OpenLevel ol;
    XRace3D xr;

    // wie ein Nutzer: Programm starten, Strecke waehlen, "open"
    XRace3D open(int index) throws Exception {
        // Only the first call starts the program; later calls reuse the OpenLevel that main leaves
        // in OpenLevel.app2.
        if(ol == null) {
            XRace3D.main(new String[0]);
            ol = OpenLevel.app2;
        }
        XRace3D old = ol.xr;
        if(index >= 0) ol.l.select(index);
        ol.b.dispatchEvent(new ActionEvent(ol.b,ActionEvent.ACTION_PERFORMED,"open"));
        // Waits in 100 ms steps, up to 5 s after a pick or 1 s without one, until ol holds a new
        // XRace3D that sits inside ol; with no pick, the test expects ol.xr to stay null.
        for(int i=0; i<(index >= 0 ? 50 : 10) && (ol.xr == old || ol.xr.getParent() != ol); i++)
            Thread.sleep(100);
        return xr = ol.xr;
    }

    static void key(Component c,int code,char ch) {
        c.dispatchEvent(new KeyEvent(c,KeyEvent.KEY_PRESSED,System.currentTimeMillis(),0,code,ch));
    }

    // der Test fuehrt das Spiel von Hand
    void stop() throws Exception {
        // Clearing running and joining t waits until the game thread ends, so no game loop moves
        // the cars while the test steps them.
        xr.running = false;
        xr.t.join();
    }

    // Richtung der Vorderkante einer Figur in der xy-Ebene
    static double heading(Group car) {
        Vektor[] p = car.faces.get(0).points;
        // Turning a car by some angle changes this first-edge angle by the same amount, so the
        // tests can compare headings before and after a key.
        return Math.atan2(p[1].y-p[0].y,p[1].x-p[0].x);
    }

    @After
    public void end() {
        // Runs after every test, failed ones included, so the game thread is told to stop and the
        // window is hidden before the next test opens one.
        if(xr != null) xr.running = false;
        if(ol != null) ol.getParent().setVisible(false);
    }

    @Test
    public void listsTheTracksAndOpensThePickedOneInTwoViews() throws Exception {
        assertNull(open(-1));
        assertEquals("XRace3D untextured",ol.la.getText());
        assertEquals(Arrays.asList("track1.lev","track2.lev"),Arrays.asList(ol.l.getItems()));
        assertTrue(ol.p1.isVisible());

        open(0);
        assertEquals("Xrace3D: track1.lev",ol.la.getText());
        assertFalse(ol.p1.isVisible());
        assertEquals(0,xr.eng.getX());
        assertEquals(400,xr.eng2.getX());
        Thread.sleep(500);
        for(Engine e : new Engine[] {xr.eng,xr.eng2}) {
            assertEquals("Lap: 0",e.status);
            BufferedImage img = new BufferedImage(400,400,BufferedImage.TYPE_INT_RGB);
            e.paint(img.getGraphics());
            Set<Integer> colours = new HashSet<Integer>();
            for(int x=0; x<400; x++)
                for(int y=0; y<400; y++)
                    colours.add(EngineTest.rgb(img,x,y));
            // Strasse, Wand, beide Autos
            for(int c : new int[] {0x0000ff,0x006400,0xff0000,0xffff00})
                assertTrue(Integer.toHexString(c),colours.contains(c));
        }
    }

    @Test
    public void keysDriveAndSteerBothCars() throws Exception {
        open(0);
        stop();
        // Each key is followed by one keyPressed call; two ups and one down leave speed at 1.
        key(xr.eng,KeyEvent.VK_UP,KeyEvent.CHAR_UNDEFINED);
        xr.keyPressed(-100);
        key(xr.eng,KeyEvent.VK_UP,KeyEvent.CHAR_UNDEFINED);
        xr.keyPressed(-100);
        key(xr.eng,KeyEvent.VK_DOWN,KeyEvent.CHAR_UNDEFINED);
        xr.keyPressed(-100);
        assertEquals(1,xr.speed);

        double car = heading(xr.player);
        double carb = heading(xr.playerb);
        key(xr.eng,KeyEvent.VK_RIGHT,KeyEvent.CHAR_UNDEFINED);
        xr.keyPressed(-100);
        // The car starts heading π/2; one right press turns flyalpha by DEG2 (2 degrees), and both
        // player-1 figures turn with it.
        assertEquals(Math.PI/2+DEG2,xr.flyalpha,1e-9);
        assertEquals(car+DEG2,heading(xr.player),1e-9);
        assertEquals(carb+DEG2,heading(xr.playerb),1e-9);
        key(xr.eng,KeyEvent.VK_LEFT,KeyEvent.CHAR_UNDEFINED);
        xr.keyPressed(-100);
        key(xr.eng,KeyEvent.VK_LEFT,KeyEvent.CHAR_UNDEFINED);
        xr.keyPressed(-100);
        assertEquals(Math.PI/2-DEG2,xr.flyalpha,1e-9);
        assertEquals(car-DEG2,heading(xr.player),1e-9);

        double x = xr.xpos, y = xr.ypos;
        xr.step();
        // At speed 1, a step moves the car 2 units along flyalpha.
        assertEquals(x+Math.cos(xr.flyalpha)*2,xr.xpos,1e-9);
        assertEquals(y+Math.sin(xr.flyalpha)*2,xr.ypos,1e-9);

        double car2 = heading(xr.player2);
        key(xr.eng2,KeyEvent.VK_S,'s');
        key(xr.eng2,KeyEvent.VK_C,'c');
        // s and c, handled together in one keyPressed2 call, leave speed2 at 0 and turn player 2
        // by DEG2.
        xr.keyPressed2(-100);
        assertEquals(0,xr.speed2);
        assertEquals(Math.PI/2+DEG2,xr.flyalpha2,1e-9);
        assertEquals(car2+DEG2,heading(xr.player2),1e-9);
        assertEquals(car2+DEG2,heading(xr.player2b),1e-9);
        key(xr.eng2,KeyEvent.VK_S,'s');
        xr.keyPressed2(-100);
        key(xr.eng2,KeyEvent.VK_X,'x');
        xr.keyPressed2(-100);
        key(xr.eng2,KeyEvent.VK_X,'x');
        xr.keyPressed2(-100);
        key(xr.eng2,KeyEvent.VK_Y,'y');
        xr.keyPressed2(-100);
        assertEquals(-1,xr.speed2);
        assertEquals(Math.PI/2,xr.flyalpha2,1e-9);
        // beide fahren bei gleicher Stufe gleich schnell
        double y2 = xr.ypos2;
        xr.step2();
        // With flyalpha2 at π/2 and speed2 at -1, the step moves y by sin(π/2)*(-1)*2 = -2.
        assertEquals(y2-2,xr.ypos2,1e-9);
    }

    @Test
    public void deleteAndSpaceSwitchTheKeysToTheCamera() throws Exception {
        open(0);
        stop();
        // After Delete, the arrows change the camera angles alpha and beta instead of the car, and
        // they do so on the key event itself, before any keyPressed call.
        key(xr.eng,KeyEvent.VK_DELETE,(char)127);
        key(xr.eng,KeyEvent.VK_LEFT,KeyEvent.CHAR_UNDEFINED);
        key(xr.eng,KeyEvent.VK_UP,KeyEvent.CHAR_UNDEFINED);
        xr.keyPressed(-100);
        assertEquals(Math.PI/2,xr.flyalpha,1e-9);
        assertEquals(0,xr.speed);
        assertEquals(DEG2,xr.alpha,1e-9);
        assertEquals(Math.PI/4-DEG2,xr.beta,1e-9);
        // ueber den Scheitel gekippt: Bild auf dem Kopf
        for(int i=0; i<24 && !xr.inverse; i++)
            key(xr.eng,KeyEvent.VK_DOWN,KeyEvent.CHAR_UNDEFINED);
        assertTrue(xr.eng.inverse);
        assertEquals(Math.PI+DEG2,xr.alpha,1e-9);
        // Further presses tilt on until the picture is upright again, and neither engine is left
        // inverted.
        for(int i=0; i<100 && xr.inverse; i++)
            key(xr.eng,KeyEvent.VK_DOWN,KeyEvent.CHAR_UNDEFINED);
        assertFalse(xr.eng.inverse);
        assertFalse(xr.eng2.inverse);
        key(xr.eng,KeyEvent.VK_DELETE,(char)127);
        key(xr.eng,KeyEvent.VK_UP,KeyEvent.CHAR_UNDEFINED);
        xr.keyPressed(-100);
        assertEquals(1,xr.speed);

        // Space does the same for player 2: c and s move alpha2 to 2π-DEG2 and lower beta2, while
        // speed2 stays 0.
        key(xr.eng2,KeyEvent.VK_SPACE,' ');
        key(xr.eng2,KeyEvent.VK_C,'c');
        key(xr.eng2,KeyEvent.VK_S,'s');
        xr.keyPressed2(-100);
        assertEquals(0,xr.speed2);
        assertEquals(2*Math.PI-DEG2,xr.alpha2,1e-9);
        assertEquals(Math.PI/4-DEG2,xr.beta2,1e-9);
    }

    @Test
    public void lapCountsOnlyAfterTheHalfwayMarkAndThreeWin() throws Exception {
        open(0);
        stop();
        // Each round first steps at the start, where no lap may count yet. It then puts both cars
        // at x 27*50 as the halfway mark and steps. Finally it sets them back on their start x for
        // the next round.
        for(int lap=1; lap<=3; lap++) {
            xr.step();
            xr.step2();
            assertEquals(lap-1,xr.treasures);
            assertEquals(lap-1,xr.treasures2);
            xr.xpos = 27*50;
            xr.xpos2 = 27*50;
            xr.step();
            xr.step2();
            xr.xpos = xr.xstart;
            xr.xpos2 = xr.xstart2;
        }
        // This step after the third halfway visit counts the third lap; the label names whichever
        // car reached 3 last.
        xr.step2();
        assertEquals(3,xr.treasures2);
        assertEquals("Player 2 won!",ol.la.getText());
        xr.step();
        assertEquals(3,xr.treasures);
        assertEquals("Player 1 won!",ol.la.getText());
    }

    @Test
    public void crashSendsTheCarBackInBothViewsAndCostsALife() throws Exception {
        open(0);
        stop();
        // Strasse bis an den Kartenrand: dahinter ist keine Strasse mehr
        xr.screen[29][8] = 1;
        xr.xpos = 29*50+30;
        xr.step();
        assertEquals(2,xr.lifes);
        assertEquals(xr.xstart,xr.xpos,1e-9);
        xr.screen[2][17] = 1;
        xr.ypos2 = 17*50+30;
        xr.step2();
        assertEquals(2,xr.lifes2);
        assertEquals(xr.ystart2,xr.ypos2,1e-9);

        Vektor p = xr.player.faces.get(0).points[0];
        Vektor pb = xr.playerb.faces.get(0).points[0];
        double px = p.x, pbx = pb.x;
        // Player 1 in die Wand
        xr.flyalpha = Math.PI;
        xr.speed = 15;
        xr.step();
        assertEquals(1,xr.lifes);
        assertEquals(xr.xstart,xr.xpos,1e-9);
        assertEquals(px,p.x,1e-9);
        assertEquals(pbx,pb.x,1e-9);
        xr.step();
        assertEquals("Player 1 lost!",ol.la.getText());

        // Player 2 von der Strasse
        Vektor p2 = xr.player2.faces.get(0).points[0];
        Vektor p2b = xr.player2b.faces.get(0).points[0];
        double p2x = p2.x, p2bx = p2b.x;
        xr.flyalpha2 = 0;
        xr.speed2 = 15;
        xr.step2();
        assertEquals(1,xr.lifes2);
        assertEquals(xr.xstart2,xr.xpos2,1e-9);
        assertEquals(p2x,p2.x,1e-9);
        assertEquals(p2bx,p2b.x,1e-9);
        xr.step2();
        assertEquals("Player 2 lost!",ol.la.getText());
    }

    @Test
    public void escapeEndsTheRaceAndAnotherTrackOpens() throws Exception {
        XRace3D first = open(0);
        // Escape ends the race: the thread finishes within 2 s, the race window is hidden and the
        // track list shows again.
        key(xr.eng,KeyEvent.VK_ESCAPE,(char)27);
        first.t.join(2000);
        assertFalse(first.t.isAlive());
        assertFalse(first.isVisible());
        assertTrue(ol.p1.isVisible());

        assertNotSame(first,open(1));
        assertEquals("Xrace3D: track2.lev",ol.la.getText());
        assertTrue(xr.isVisible());
        assertTrue(xr.t.isAlive());
    }

    @Test
    public void testFramePrintsTheCodeOfEachKey() {
        PrintStream out = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        // System.out is swapped for a buffer so the frame's printout can be read; the finally
        // block restores it and disposes of the frame even if dispatching throws.
        System.setOut(new PrintStream(buf,true));
        TestFrame f = new TestFrame();
        try {
            key(f,KeyEvent.VK_A,'a');
        } finally {
            System.setOut(out);
            f.dispose();
        }
        assertEquals("key: 97",buf.toString().trim());
    }
}
