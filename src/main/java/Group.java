import java.util.Vector;

class Group {
    // 3D-Objekt aus Flaechen
    Vector<Polygon> faces = new Vector<Polygon>();

    public void add(Polygon p) {
        faces.addElement(p);
    }

    public void transform(double dx,double dy,double dz) {
        for(Polygon p : faces)
            for(Vektor v : p.points)
                v.transform(dx,dy,dz);
    }

    // dreht um die z-Achse: (cos t, sin t) wird (cos(t+a), sin(t+a))
    public void rotLeft(double a) {
        double c = Math.cos(a);
        double s = Math.sin(a);
        for(Polygon p : faces)
            for(Vektor v : p.points) {
                double x = v.x;
                v.x = x*c - v.y*s;
                v.y = x*s + v.y*c;
            }
    }
}
