/*
 * Checks that figures are drawn on the board cell they were moved to, looking straight down on
 * that cell. It covers each ObjectGenerator figure, a Bomb and a Path's figure. It also checks
 * that a Path walks its route in 50-unit cells over free cells only, and that PathPath returns
 * paths first in, first out.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.image.BufferedImage;

import org.junit.Test;

public class FiguresTest {
    // Blick von oben auf das Feld (cx,cy): seine Mitte liegt in der Bildmitte
    static BufferedImage fromAbove(Engine e,int cx,int cy) {
        e.setSize(100,100);
        // Cells are 50 wide, so cell (7,4) has its centre at (375,225); shifting by minus that and
        // by -300 in z puts the centre under an eye 300 above, and the quarter-turn rotUp points
        // the view down.
        e.transform(-(cx*50+25),-(cy*50+25),-300);
        e.rotUp(Math.PI/2);
        return EngineTest.draw(e);
    }

    static void assertDrawnOnlyInTheMiddle(BufferedImage img) {
        assertNotEquals(EngineTest.WHITE,EngineTest.rgb(img,50,50));
        // A figure kept inside its cell fills the image centre but leaves the corner area around
        // (20,80) white.
        assertEquals(EngineTest.WHITE,EngineTest.rgb(img,20,80));
    }

    @Test
    public void everyFigureIsDrawnOnTheCellItWasMovedTo() {
        Group[] figures = {ObjectGenerator.getBoden(),ObjectGenerator.getSoftStone(),
            ObjectGenerator.getHardStone(),ObjectGenerator.getPlayer(),ObjectGenerator.getGegner(),
            ObjectGenerator.getBomb(),ObjectGenerator.getExplosion(),ObjectGenerator.getStreet(),
            ObjectGenerator.getCube(),ObjectGenerator.getPlayer(Color.red)};
        for(Group g : figures) {
            g.transform(7*50,4*50,0);
            Engine e = new Engine();
            e.add(g);
            assertDrawnOnlyInTheMiddle(fromAbove(e,7,4));
        }
    }

    @Test
    public void bombHoldsItsFigureOnItsCell() {
        Bomb b = new Bomb(3,5,true);
        assertTrue(b.isnew);
        b.inserted();
        assertFalse(b.isnew);
        Engine e = new Engine();
        e.add(b.bomb);
        BufferedImage img = fromAbove(e,3,5);
        assertEquals(0,EngineTest.rgb(img,50,50));
        assertDrawnOnlyInTheMiddle(img);
    }

    @Test
    public void pathPutsItsFigureIntoTheEngineAndWalksOverFreeCells() {
        int[][] level = new int[30][18];
        for(int x=0; x<30; x++)
            for(int y=0; y<18; y++)
                level[x][y] = 1;
        for(int x=1; x<=6; x++) level[x][2] = 0;
        for(int y=2; y<=5; y++) level[6][y] = 0;
        Engine e = new Engine();
        Path p = new Path(e,level,1,2);
        p.newpath();
        // die Breitensuche endet auf dem entferntesten freien Feld (6,5): 8 Felder, je 4 Punkte (14, 12, 12, 12)
        assertEquals(33,p.xpoint.length);
        assertEquals(50,p.xpoint[0]);
        assertEquals(100,p.ypoint[0]);
        assertEquals(6,p.x);
        assertEquals(5,p.y);
        assertEquals(p.x*50,p.xpoint[32]);
        assertEquals(p.y*50,p.ypoint[32]);
        for(int i=1; i<33; i++) {
            int dx = Math.abs(p.xpoint[i]-p.xpoint[i-1]);
            int dy = Math.abs(p.ypoint[i]-p.ypoint[i-1]);
            assertTrue("one axis at a time",dx == 0 || dy == 0);
            // The 14 opens each group of four points, at i%4 == 1; checking both (x,y)/50 and
            // (x+49,y+49)/50 makes sure the whole 50-wide square at each point lies on free cells.
            assertEquals(i%4 == 1 ? 14 : 12,dx+dy);
            assertEquals(0,level[p.xpoint[i]/50][p.ypoint[i]/50]);
            assertEquals(0,level[(p.xpoint[i]+49)/50][(p.ypoint[i]+49)/50]);
        }
        assertDrawnOnlyInTheMiddle(fromAbove(e,1,2));
    }

    @Test
    public void pathPathHandsOutPathsInTheOrderAdded() {
        PathPath pp = new PathPath();
        Path a = new Path(new Engine(),new int[30][18],0,0);
        Path b = new Path(new Engine(),new int[30][18],1,0);
        pp.add(a);
        pp.add(b);
        assertSame(a,pp.top());
        assertSame(b,pp.top());
        assertTrue(pp.empty());
    }
}
