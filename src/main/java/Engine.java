/*
 * Projects every face of every registered group through a perspective camera at the origin onto an
 * offscreen image, then copies that image to the canvas. The movement methods shift or rotate the
 * point coordinates in place, so the scene moves relative to a fixed camera. Faces are painted
 * from far to near, and each PaintGroup shares one depth and position. Drawing runs only while on
 * is set, and the synchronized methods keep setOn and setOff from interleaving with a paint.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.util.Hashtable;
import java.util.Vector;

class Engine extends Canvas {
    // Kamera im Ursprung, Blick entlang +x, z nach oben, y nach rechts
    Vector<Group>   groups = new Vector<Group>();
    /**
     * Drawn at the top left after all faces, so it lies on top of them.
     */
    String          status = "";
    boolean         on = false;
    /**
     * When set, each screen point is mirrored through the image centre, which turns the picture by
     * 180 degrees.
     */
    boolean         inverse = false;
    BufferedImage   image;

    public void add(Group g) {
        groups.addElement(g);
    }

    public void setStatus(String s) {
        status = s;
    }

    public void transform(double dx,double dy,double dz) {
        for(Group g : groups) g.transform(dx,dy,dz);
    }

    public void rotLeft(double a) {
        for(Group g : groups) g.rotLeft(a);
    }

    // dreht um die y-Achse
    public void rotUp(double b) {
        // Mixes depth x with height z, for example b = π/2 turns (1,0,0) into (0,0,1).
        double c = Math.cos(b);
        double s = Math.sin(b);
        for(Group g : groups)
            for(Polygon p : g.faces)
                for(Vektor v : p.points) {
                    // The old x must be kept because v.x is overwritten before v.z is computed.
                    double x = v.x;
                    v.x = x*c - v.z*s;
                    v.z = x*s + v.z*c;
                }
    }

    public synchronized void setOn() {
        on = true;
    }

    // wartet, bis ein Bild fertig gezeichnet ist
    public synchronized void setOff() {
        on = false;
    }

    public void setInverseOn() {
        inverse = true;
    }

    public void setInverseOff() {
        inverse = false;
    }

    /**
     * Calls paint directly instead of first clearing the background, since the image covers the
     * whole canvas anyway.
     */
    public void update(Graphics g) {
        paint(g);
    }

    public synchronized void paint(Graphics g) {
        if(on) draw();
        // While on is false, the last finished image is shown again unchanged.
        if(image != null) g.drawImage(image,0,0,null);
    }

    void draw() {
        int w = getSize().width;
        int h = getSize().height;
        // Scale factor equal to half the width, for example w = 400 gives f = 200, and the point
        // (100,50,0) lands at sx = 200 + 50·200/100 = 300.
        double f = w/2;
        if(image == null || image.getWidth() != w || image.getHeight() != h)
            image = new BufferedImage(w,h,BufferedImage.TYPE_INT_RGB);
        Graphics g = image.getGraphics();
        g.setColor(Color.white);
        g.fillRect(0,0,w,h);
        // je Flaeche {Kopf, Flaeche, x, y}, Kopf = {Tiefe, Nummer} der ersten Flaeche ihrer PaintGroup
        Vector<Object[]> items = new Vector<Object[]>();
        Hashtable<PaintGroup,double[]> heads = new Hashtable<PaintGroup,double[]>();
        for(Group gr : groups)
            for(Polygon p : gr.faces) {
                int n = p.points.length;
                int[] sx = new int[n];
                int[] sy = new int[n];
                double depth = 0;
                boolean visible = true;
                for(int i=0; i<n; i++) {
                    Vektor v = p.points[i];
                    // A single point nearer than x = 1 drops the whole face, so there is no
                    // division by zero or by a negative depth.
                    if(v.x < 1) visible = false;
                    sx[i] = (int)(w/2 + v.y*f/v.x);
                    // Minus sign because z points up while screen y grows downward.
                    sy[i] = (int)(h/2 - v.z*f/v.x);
                    if(inverse) {
                        sx[i] = w - sx[i];
                        sy[i] = h - sy[i];
                    }
                    depth += v.x/n;
                }
                if(!visible) continue;
                // Later faces of a PaintGroup reuse the head of its first visible face, so they
                // all sort with that face's depth and index.
                double[] head = p.pg == null ? null : heads.get(p.pg);
                if(head == null) {
                    head = new double[] {depth,items.size()};
                    if(p.pg != null) heads.put(p.pg,head);
                }
                items.addElement(new Object[] {head,p,sx,sy});
            }
        // von fern nach nah, gleiche Koepfe in der Reihenfolge des Hinzufuegens
        items.sort((a,b) -> {
            double[] ha = (double[])a[0];
            double[] hb = (double[])b[0];
            // Larger depth is drawn first, and equal heads keep their order because List.sort is
            // stable.
            return ha[0] != hb[0] ? Double.compare(hb[0],ha[0]) : Double.compare(ha[1],hb[1]);
        });
        for(Object[] it : items)
            ((Polygon)it[1]).paint(g,(int[])it[2],(int[])it[3],f);
        g.setColor(Color.black);
        g.drawString(status,5,15);
        g.dispose();
    }
}
