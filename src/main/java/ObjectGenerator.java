/*
 * Builds fixed 3D models as static factory methods, each returning a new Group of Quad, Triangle
 * and Kugel parts whose corners are Vektor points. All coordinates stay within 0 to 50 on every
 * axis, so the models share one cell-sized frame of reference. Where a flat face is drawn as an
 * outer square with a smaller square inset on the same plane, both get one new PaintGroup; parts
 * on other faces get their own PaintGroup or none. No method keeps state, and every call allocates
 * new Vektor, polygon and Group objects.
 */
import java.awt.Color;

/**
 * Has no fields; every member is a static method that returns a freshly built Group.
 */
class ObjectGenerator {
	/**
	 * Flat tile in the plane z 0: a 50x50 outer square plus a 30x30 square inset by 10 on each
	 * side, lying in the same plane. getStreet repeats this exact geometry with other colours, so
	 * a shape change here is not mirrored there.
	 */
	public static Group getBoden() {
		/* 50x50 Quadrat in der xy-Ebene mit Loch in der Mitte */
		Vektor v1 = new Vektor(0.0, 0.0, 0.0);
		Vektor v2 = new Vektor(50.0, 0.0, 0.0);
		Vektor v3 = new Vektor(50.0, 50.0, 0.0);
		Vektor v4 = new Vektor(0.0, 50.0, 0.0);
		// aeussere Rand des Quadrats
		Polygon head = new Quad(Color.DARK_GRAY, Color.BLACK, v1, v2, v3, v4);
		// Inner corners run 10 to 40, leaving a 10-unit border on every side of the outer square.
		Vektor v10 = new Vektor(10.0, 10.0, 0.0);
		Vektor v11 = new Vektor(40.0, 10.0, 0.0);
		Vektor v12 = new Vektor(40.0, 40.0, 0.0);
		Vektor v13 = new Vektor(10.0, 40.0, 0.0);
		// innere
		Polygon body = new Quad(Color.GRAY, Color.GRAY, v10, v11, v12, v13);

		// The same PaintGroup instance goes to both squares; it is the only link between them
		// besides sharing the Group.
		PaintGroup pg = new PaintGroup();
		head.setPaintGroup(pg);
		body.setPaintGroup(pg);
		Group boden = new Group();
		boden.add(head);
		boden.add(body);
		return boden;
	}

	/**
	 * Open box over x and y 5 to 45, from z 5 up to z 25. Its top is an outer square with an inset
	 * inner square, plus four upright sides, and no quad lies at z 5.
	 */
	public static Group getSoftStone() {
		Vektor v1 = new Vektor(5.0, 5.0, 25.0);
		Vektor v2 = new Vektor(45.0, 5.0, 25.0);
		Vektor v3 = new Vektor(45.0, 45.0, 25.0);
		Vektor v4 = new Vektor(5.0, 45.0, 25.0);
		// aeussere Rand des Quadrats
		Polygon head = new Quad(Color.ORANGE, Color.BLACK, v1, v2, v3, v4);
		Vektor v10 = new Vektor(10.0, 10.0, 25.0);
		Vektor v11 = new Vektor(40.0, 10.0, 25.0);
		Vektor v12 = new Vektor(40.0, 40.0, 25.0);
		Vektor v13 = new Vektor(10.0, 40.0, 25.0);
		// innere
		Polygon body = new Quad(Color.YELLOW, Color.YELLOW, v10, v11, v12, v13);

		// Side at y 5; its top edge (v16, v17) repeats the top's corners v2 and v1 as separate
		// Vektor objects, so the faces meet along that edge by coordinate only.
		Vektor v14 = new Vektor(5.0, 5.0, 5.0);
		Vektor v15 = new Vektor(45.0, 5.0, 5.0);
		Vektor v16 = new Vektor(45.0, 5.0, 25.0);
		Vektor v17 = new Vektor(5.0, 5.0, 25.0);
		// aeussere Rand des Quadrats
		Quad head1 = new Quad(Color.ORANGE, Color.BLACK, v14, v15, v16, v17);
		Vektor v18 = new Vektor(5.0, 5.0, 5.0);
		Vektor v19 = new Vektor(5.0, 45.0, 5.0);
		Vektor v20 = new Vektor(5.0, 45.0, 25.0);
		Vektor v21 = new Vektor(5.0, 5.0, 25.0);
		// aeussere Rand des Quadrats
		Quad head2 = new Quad(Color.ORANGE, Color.BLACK, v18, v19, v20, v21);
		Vektor v22 = new Vektor(5.0, 45.0, 5.0);
		Vektor v23 = new Vektor(45.0, 45.0, 5.0);
		Vektor v24 = new Vektor(45.0, 45.0, 25.0);
		Vektor v25 = new Vektor(5.0, 45.0, 25.0);
		// aeussere Rand des Quadrats
		Quad head3 = new Quad(Color.ORANGE, Color.BLACK, v22, v23, v24, v25);
		Vektor v26 = new Vektor(45.0, 5.0, 5.0);
		Vektor v27 = new Vektor(45.0, 45.0, 5.0);
		Vektor v28 = new Vektor(45.0, 45.0, 25.0);
		Vektor v29 = new Vektor(45.0, 5.0, 25.0);
		// aeussere Rand des Quadrats
		Quad head4 = new Quad(Color.ORANGE, Color.BLACK, v26, v27, v28, v29);

		// Only the two top squares share a PaintGroup; head1 to head4 get no setPaintGroup call.
		PaintGroup pg = new PaintGroup();
		head.setPaintGroup(pg);
		body.setPaintGroup(pg);
		Group SoftStone = new Group();
		SoftStone.add(head);
		SoftStone.add(body);
		SoftStone.add(head1);
		SoftStone.add(head2);
		SoftStone.add(head3);
		SoftStone.add(head4);

		return SoftStone;
	}

	/**
	 * Same open box as getSoftStone but with the top at z 40 instead of z 25, and a red inner
	 * square instead of yellow.
	 */
	public static Group getHardStone() {
		Vektor v1 = new Vektor(5.0, 5.0, 40.0);
		Vektor v2 = new Vektor(45.0, 5.0, 40.0);
		Vektor v3 = new Vektor(45.0, 45.0, 40.0);
		Vektor v4 = new Vektor(5.0, 45.0, 40.0);
		// aeussere Rand des Quadrats
		Polygon head = new Quad(Color.ORANGE, Color.BLACK, v1, v2, v3, v4);
		Vektor v10 = new Vektor(10.0, 10.0, 40.0);
		Vektor v11 = new Vektor(40.0, 10.0, 40.0);
		Vektor v12 = new Vektor(40.0, 40.0, 40.0);
		Vektor v13 = new Vektor(10.0, 40.0, 40.0);
		// innere
		Polygon body = new Quad(Color.RED, Color.RED, v10, v11, v12, v13);

		// Side quads reach z 40 here so their top edges meet the higher top face.
		Vektor v14 = new Vektor(5.0, 5.0, 5.0);
		Vektor v15 = new Vektor(45.0, 5.0, 5.0);
		Vektor v16 = new Vektor(45.0, 5.0, 40.0);
		Vektor v17 = new Vektor(5.0, 5.0, 40.0);
		// aeussere Rand des Quadrats
		Quad head1 = new Quad(Color.ORANGE, Color.BLACK, v14, v15, v16, v17);
		Vektor v18 = new Vektor(5.0, 5.0, 5.0);
		Vektor v19 = new Vektor(5.0, 45.0, 5.0);
		Vektor v20 = new Vektor(5.0, 45.0, 40.0);
		Vektor v21 = new Vektor(5.0, 5.0, 40.0);
		// aeussere Rand des Quadrats
		Quad head2 = new Quad(Color.ORANGE, Color.BLACK, v18, v19, v20, v21);
		Vektor v22 = new Vektor(5.0, 45.0, 5.0);
		Vektor v23 = new Vektor(45.0, 45.0, 5.0);
		Vektor v24 = new Vektor(45.0, 45.0, 40.0);
		Vektor v25 = new Vektor(5.0, 45.0, 40.0);
		// aeussere Rand des Quadrats
		Quad head3 = new Quad(Color.ORANGE, Color.BLACK, v22, v23, v24, v25);
		Vektor v26 = new Vektor(45.0, 5.0, 5.0);
		Vektor v27 = new Vektor(45.0, 45.0, 5.0);
		Vektor v28 = new Vektor(45.0, 45.0, 40.0);
		Vektor v29 = new Vektor(45.0, 5.0, 40.0);
		// aeussere Rand des Quadrats
		Quad head4 = new Quad(Color.ORANGE, Color.BLACK, v26, v27, v28, v29);

		PaintGroup pg = new PaintGroup();
		head.setPaintGroup(pg);
		body.setPaintGroup(pg);
		Group HardStone = new Group();
		HardStone.add(head);
		HardStone.add(body);
		HardStone.add(head1);
		HardStone.add(head2);
		HardStone.add(head3);
		HardStone.add(head4);

		return HardStone;
	}

	/**
	 * Blue open box like getSoftStone (x, y 5 to 45, z 5 to 25), with no quad at z 5. Every face,
	 * the top and all four sides, carries an inset green quad tied to it through its own
	 * PaintGroup, five in all, and a red sphere sits on top.
	 */
	public static Group getPlayer() {
		Vektor v1 = new Vektor(5.0, 5.0, 25.0);
		Vektor v2 = new Vektor(45.0, 5.0, 25.0);
		Vektor v3 = new Vektor(45.0, 45.0, 25.0);
		Vektor v4 = new Vektor(5.0, 45.0, 25.0);
		// aeussere Rand des Quadrats
		Polygon head = new Quad(Color.BLUE, Color.BLACK, v1, v2, v3, v4);
		Vektor v10 = new Vektor(10.0, 10.0, 25.0);
		Vektor v11 = new Vektor(40.0, 10.0, 25.0);
		Vektor v12 = new Vektor(40.0, 40.0, 25.0);
		Vektor v13 = new Vektor(10.0, 40.0, 25.0);
		// innere
		Polygon body = new Quad(Color.GREEN, Color.GREEN, v10, v11, v12, v13);

		Vektor v14 = new Vektor(5.0, 5.0, 5.0);
		Vektor v15 = new Vektor(45.0, 5.0, 5.0);
		Vektor v16 = new Vektor(45.0, 5.0, 25.0);
		Vektor v17 = new Vektor(5.0, 5.0, 25.0);
		// aeussere Rand des Quadrats
		Polygon head1 = new Quad(Color.BLUE, Color.BLACK, v14, v15, v16, v17);
		// Side inset on the plane y 5 runs x 10 to 40 and z 10 to 20, leaving a 5-unit border on
		// the 40x20 side.
		Vektor v30 = new Vektor(10.0, 5.0, 10.0);
		Vektor v31 = new Vektor(40.0, 5.0, 10.0);
		Vektor v32 = new Vektor(40.0, 5.0, 20.0);
		Vektor v33 = new Vektor(10.0, 5.0, 20.0);
		// innere
		Polygon body1 = new Quad(Color.GREEN, Color.GREEN, v30, v31, v32, v33);

		Vektor v18 = new Vektor(5.0, 5.0, 5.0);
		Vektor v19 = new Vektor(5.0, 45.0, 5.0);
		Vektor v20 = new Vektor(5.0, 45.0, 25.0);
		Vektor v21 = new Vektor(5.0, 5.0, 25.0);
		// aeussere Rand des Quadrats
		Polygon head2 = new Quad(Color.BLUE, Color.BLACK, v18, v19, v20, v21);
		// Same 5-unit inset on the plane x 5, now running in y instead of x.
		Vektor v34 = new Vektor(5.0, 10.0, 10.0);
		Vektor v35 = new Vektor(5.0, 40.0, 10.0);
		Vektor v36 = new Vektor(5.0, 40.0, 20.0);
		Vektor v37 = new Vektor(5.0, 10.0, 20.0);
		// innere
		Polygon body2 = new Quad(Color.GREEN, Color.GREEN, v34, v35, v36, v37);

		Vektor v22 = new Vektor(5.0, 45.0, 5.0);
		Vektor v23 = new Vektor(45.0, 45.0, 5.0);
		Vektor v24 = new Vektor(45.0, 45.0, 25.0);
		Vektor v25 = new Vektor(5.0, 45.0, 25.0);
		// aeussere Rand des Quadrats
		Polygon head3 = new Quad(Color.BLUE, Color.BLACK, v22, v23, v24, v25);
		Vektor v38 = new Vektor(10.0, 45.0, 10.0);
		Vektor v39 = new Vektor(40.0, 45.0, 10.0);
		Vektor v40 = new Vektor(40.0, 45.0, 20.0);
		Vektor v41 = new Vektor(10.0, 45.0, 20.0);
		// innere
		Polygon body3 = new Quad(Color.GREEN, Color.GREEN, v38, v39, v40, v41);

		Vektor v26 = new Vektor(45.0, 5.0, 5.0);
		Vektor v27 = new Vektor(45.0, 45.0, 5.0);
		Vektor v28 = new Vektor(45.0, 45.0, 25.0);
		Vektor v29 = new Vektor(45.0, 5.0, 25.0);
		// aeussere Rand des Quadrats
		Polygon head4 = new Quad(Color.BLUE, Color.BLACK, v26, v27, v28, v29);
		Vektor v42 = new Vektor(45.0, 10.0, 10.0);
		Vektor v43 = new Vektor(45.0, 40.0, 10.0);
		Vektor v44 = new Vektor(45.0, 40.0, 20.0);
		Vektor v45 = new Vektor(45.0, 10.0, 20.0);
		// innere
		Polygon body4 = new Quad(Color.GREEN, Color.GREEN, v42, v43, v44, v45);

		// Centre lies 12 above the top face at z 25; getBomb passes its radius as the last
		// argument, and reading 12.0 the same way the sphere rests on the top face.
		Vektor vk1 = new Vektor(25.0, 25.0, 37.0);
		Kugel headkugel = new Kugel(Color.RED, Color.RED, vk1, 12.0);

		// One PaintGroup per face ties each blue quad to its green inset; headkugel is added
		// without one.
		PaintGroup pg = new PaintGroup();
		head.setPaintGroup(pg);
		body.setPaintGroup(pg);
		PaintGroup pg1 = new PaintGroup();
		head1.setPaintGroup(pg1);
		body1.setPaintGroup(pg1);
		PaintGroup pg2 = new PaintGroup();
		head2.setPaintGroup(pg2);
		body2.setPaintGroup(pg2);
		PaintGroup pg3 = new PaintGroup();
		head3.setPaintGroup(pg3);
		body3.setPaintGroup(pg3);
		PaintGroup pg4 = new PaintGroup();
		head4.setPaintGroup(pg4);
		body4.setPaintGroup(pg4);
		Group Player = new Group();
		Player.add(head);
		Player.add(body);
		Player.add(head1);
		Player.add(body1);
		Player.add(head2);
		Player.add(body2);
		Player.add(head3);
		Player.add(body3);
		Player.add(head4);
		Player.add(body4);
		Player.add(headkugel);

		return Player;
	}

	/**
	 * Four triangles run from the base corners at z 5 to the apex (25, 25, 25), forming a pyramid
	 * with an open base. A light grey sphere is centred 12 above the apex, matching the 12.0
	 * passed last. No part gets a PaintGroup.
	 */
	public static Group getGegner() {
		Vektor v1 = new Vektor(5.0, 5.0, 5.0);
		Vektor v2 = new Vektor(45.0, 5.0, 5.0);
		Vektor v3 = new Vektor(25.0, 25.0, 25.0);
		Triangle head = new Triangle(Color.DARK_GRAY, Color.BLACK, v1, v2, v3);

		// Each triangle repeats base corners and the apex as its own Vektor objects, so the faces
		// share points by value only.
		Vektor v11 = new Vektor(5.0, 5.0, 5.0);
		Vektor v12 = new Vektor(5.0, 45.0, 5.0);
		Vektor v13 = new Vektor(25.0, 25.0, 25.0);
		Triangle head1 = new Triangle(Color.DARK_GRAY, Color.BLACK, v11, v12, v13);

		Vektor v21 = new Vektor(5.0, 45.0, 5.0);
		Vektor v22 = new Vektor(45.0, 45.0, 5.0);
		Vektor v23 = new Vektor(25.0, 25.0, 25.0);
		Triangle head2 = new Triangle(Color.DARK_GRAY, Color.BLACK, v21, v22, v23);

		Vektor v31 = new Vektor(45.0, 5.0, 5.0);
		Vektor v32 = new Vektor(45.0, 45.0, 5.0);
		Vektor v33 = new Vektor(25.0, 25.0, 25.0);
		Triangle head3 = new Triangle(Color.DARK_GRAY, Color.BLACK, v31, v32, v33);

		Vektor vk1 = new Vektor(25.0, 25.0, 37.0);
		Kugel headkugel = new Kugel(Color.LIGHT_GRAY, Color.LIGHT_GRAY, vk1, 12.0);

		Group Gegner = new Group();
		Gegner.add(head);
		Gegner.add(head1);
		Gegner.add(head2);
		Gegner.add(head3);
		Gegner.add(headkugel);

		return Gegner;
	}

	public static Group getBomb() {
		/* Kugel mit Radius 25 in der Mitte des 50x50x50 Feldes */
		Vektor vk1 = new Vektor(25.0, 25.0, 25.0);
		// Read as centre plus or minus 25, the sphere spans 0 to 50 on every axis and touches each
		// face of the cell.
		Kugel head = new Kugel(Color.BLACK, Color.BLACK, vk1, 25.0);
		Group Bomb = new Group();
		Bomb.add(head);

		return Bomb;
	}

	/**
	 * Five red faces of the cell cube: the plane z 50 plus the four sides at y 0, x 0, y 50 and x
	 * 50, with no quad at z 0. Both colour arguments are red on every face, and no PaintGroup is
	 * set.
	 */
	public static Group getExplosion() {
		/* 50x50x50 Wuerfel im Koordinatenursprung */
		Vektor v1 = new Vektor(0.0, 0.0, 50.0);
		Vektor v2 = new Vektor(50.0, 0.0, 50.0);
		Vektor v3 = new Vektor(50.0, 50.0, 50.0);
		Vektor v4 = new Vektor(0.0, 50.0, 50.0);
		// Vorderseite
		Quad head = new Quad(Color.RED, Color.RED, v1, v2, v3, v4);

		// Side in the plane y 0, spanning the full height from z 0 to z 50.
		Vektor v11 = new Vektor(0.0, 0.0, 0.0);
		Vektor v12 = new Vektor(50.0, 0.0, 0.0);
		Vektor v13 = new Vektor(50.0, 0.0, 50.0);
		Vektor v14 = new Vektor(0.0, 0.0, 50.0);
		Quad head1 = new Quad(Color.RED, Color.RED, v11, v12, v13, v14);

		Vektor v21 = new Vektor(0.0, 0.0, 0.0);
		Vektor v22 = new Vektor(0.0, 50.0, 0.0);
		Vektor v23 = new Vektor(0.0, 50.0, 50.0);
		Vektor v24 = new Vektor(0.0, 0.0, 50.0);
		Quad head2 = new Quad(Color.RED, Color.RED, v21, v22, v23, v24);

		Vektor v31 = new Vektor(0.0, 50.0, 0.0);
		Vektor v32 = new Vektor(50.0, 50.0, 0.0);
		Vektor v33 = new Vektor(50.0, 50.0, 50.0);
		Vektor v34 = new Vektor(0.0, 50.0, 50.0);
		Quad head3 = new Quad(Color.RED, Color.RED, v31, v32, v33, v34);

		Vektor v41 = new Vektor(50.0, 0.0, 0.0);
		Vektor v42 = new Vektor(50.0, 50.0, 0.0);
		Vektor v43 = new Vektor(50.0, 50.0, 50.0);
		Vektor v44 = new Vektor(50.0, 0.0, 50.0);
		Quad head4 = new Quad(Color.RED, Color.RED, v41, v42, v43, v44);

		Group Explosion = new Group();
		Explosion.add(head);
		Explosion.add(head1);
		Explosion.add(head2);
		Explosion.add(head3);
		Explosion.add(head4);

		return Explosion;
	}

	/**
	 * Same z 0 geometry as getBoden, with a blue outer square and a dark grey inner square.
	 */
	public static Group getStreet() {
		/* 50x50 Quadrat in der xy-Ebene mit Loch in der Mitte */
		Vektor v1 = new Vektor(0.0, 0.0, 0.0);
		Vektor v2 = new Vektor(50.0, 0.0, 0.0);
		Vektor v3 = new Vektor(50.0, 50.0, 0.0);
		Vektor v4 = new Vektor(0.0, 50.0, 0.0);
		// aeussere Rand des Quadrats
		Polygon head = new Quad(Color.BLUE, Color.BLACK, v1, v2, v3, v4);
		Vektor v10 = new Vektor(10.0, 10.0, 0.0);
		Vektor v11 = new Vektor(40.0, 10.0, 0.0);
		Vektor v12 = new Vektor(40.0, 40.0, 0.0);
		Vektor v13 = new Vektor(10.0, 40.0, 0.0);
		// innere
		Polygon body = new Quad(Color.DARK_GRAY, Color.BLACK, v10, v11, v12, v13);

		PaintGroup pg = new PaintGroup();
		head.setPaintGroup(pg);
		body.setPaintGroup(pg);
		Group street = new Group();
		street.add(head);
		street.add(body);
		return street;
	}

	/**
	 * Closed cube over the cell, 0 to 50 on each axis. Each of the six faces gets an outer 50x50
	 * quad and a 30x30 quad inset by 10 in the same plane, and each pair shares its own
	 * PaintGroup, six in all.
	 */
	public static Group getCube() {
		// Packed RGB values for Color(int), which takes red, green and blue from the low 24 bits
		// and makes the colour opaque; c1 colours every outer quad and c2 every inner one.
		int c1 = 25600;
		int c2 = 38400;
		/* 50x50x50 Wuerfel im Koordinatenursprung */
		Vektor v1 = new Vektor(0.0, 0.0, 0.0);
		Vektor v2 = new Vektor(50.0, 0.0, 0.0);
		Vektor v3 = new Vektor(50.0, 50.0, 0.0);
		Vektor v4 = new Vektor(0.0, 50.0, 0.0);
		// aeussere Rand des Quadrats
		Polygon head = new Quad(new Color(c1), Color.BLACK, v1, v2, v3, v4);
		Vektor v10 = new Vektor(10.0, 10.0, 0.0);
		Vektor v11 = new Vektor(40.0, 10.0, 0.0);
		Vektor v12 = new Vektor(40.0, 40.0, 0.0);
		Vektor v13 = new Vektor(10.0, 40.0, 0.0);
		// innere
		Polygon body = new Quad(new Color(c2), Color.BLACK, v10, v11, v12, v13);

		// Face at z 50 repeats the z 0 pair with z raised, corners in the same order round as v1
		// to v4.
		Vektor v1a = new Vektor(0.0, 0.0, 50.0);
		Vektor v2a = new Vektor(50.0, 0.0, 50.0);
		Vektor v3a = new Vektor(50.0, 50.0, 50.0);
		Vektor v4a = new Vektor(0.0, 50.0, 50.0);
		// Vorderseite
		Polygon main = new Quad(new Color(c1), Color.BLACK, v1a, v2a, v3a, v4a);

		Vektor v10a = new Vektor(10.0, 10.0, 50.0);
		Vektor v11a = new Vektor(40.0, 10.0, 50.0);
		Vektor v12a = new Vektor(40.0, 40.0, 50.0);
		Vektor v13a = new Vektor(10.0, 40.0, 50.0);
		// innere
		Polygon mainmain = new Quad(new Color(c2), Color.BLACK, v10a, v11a, v12a, v13a);

		Vektor v1b = new Vektor(0.0, 0.0, 0.0);
		Vektor v2b = new Vektor(50.0, 0.0, 0.0);
		Vektor v3b = new Vektor(50.0, 0.0, 50.0);
		Vektor v4b = new Vektor(0.0, 0.0, 50.0);
		// aeussere Rand des Quadrats
		Polygon side = new Quad(new Color(c1), Color.BLACK, v1b, v2b, v3b, v4b);
		// On the y 0 face the inset runs in x and z from 10 to 40, with y fixed at 0.
		Vektor v10b = new Vektor(10.0, 0.0, 10.0);
		Vektor v11b = new Vektor(40.0, 0.0, 10.0);
		Vektor v12b = new Vektor(40.0, 0.0, 40.0);
		Vektor v13b = new Vektor(10.0, 0.0, 40.0);
		Polygon sideside = new Quad(new Color(c2), Color.BLACK, v10b, v11b, v12b, v13b);

		Vektor v1c = new Vektor(0.0, 50.0, 0.0);
		Vektor v2c = new Vektor(50.0, 50.0, 0.0);
		Vektor v3c = new Vektor(50.0, 50.0, 50.0);
		Vektor v4c = new Vektor(0.0, 50.0, 50.0);
		Polygon mid = new Quad(new Color(c1), Color.BLACK, v1c, v2c, v3c, v4c);

		Vektor v10c = new Vektor(10.0, 50.0, 10.0);
		Vektor v11c = new Vektor(40.0, 50.0, 10.0);
		// innere
		Vektor v12c = new Vektor(40.0, 50.0, 40.0);
		Vektor v13c = new Vektor(10.0, 50.0, 40.0);
		Polygon midmid = new Quad(new Color(c2), Color.BLACK, v10c, v11c, v12c, v13c);

		Vektor v1d = new Vektor(0.0, 0.0, 0.0);
		Vektor v2d = new Vektor(0.0, 50.0, 0.0);
		Vektor v3d = new Vektor(0.0, 50.0, 50.0);
		Vektor v4d = new Vektor(0.0, 0.0, 50.0);
		// aeussere Rand des Quadrats
		Polygon left = new Quad(new Color(c1), Color.BLACK, v1d, v2d, v3d, v4d);

		// On the x 0 face the inset runs in y and z, the same 10 to 40 range.
		Vektor v10d = new Vektor(0.0, 10.0, 10.0);
		Vektor v11d = new Vektor(0.0, 40.0, 10.0);
		Vektor v12d = new Vektor(0.0, 40.0, 40.0);
		Vektor v13d = new Vektor(0.0, 10.0, 40.0);
		Polygon leftleft = new Quad(new Color(c2), Color.BLACK, v10d, v11d, v12d, v13d);

		Vektor v1e = new Vektor(50.0, 0.0, 0.0);
		Vektor v2e = new Vektor(50.0, 50.0, 0.0);
		Vektor v3e = new Vektor(50.0, 50.0, 50.0);
		Vektor v4e = new Vektor(50.0, 0.0, 50.0);
		// aeussere Rand des Quadrats
		Polygon right = new Quad(new Color(c1), Color.BLACK, v1e, v2e, v3e, v4e);

		Vektor v10e = new Vektor(50.0, 10.0, 10.0);
		Vektor v11e = new Vektor(50.0, 40.0, 10.0);
		Vektor v12e = new Vektor(50.0, 40.0, 40.0);
		Vektor v13e = new Vektor(50.0, 10.0, 40.0);
		Polygon rightright = new Quad(new Color(c2), Color.BLACK, v10e, v11e, v12e, v13e);

		// Pairs are tied in the order the faces were built; a new face needs both its quads on a
		// fresh PaintGroup to match the others.
		PaintGroup pg = new PaintGroup();
		head.setPaintGroup(pg);
		body.setPaintGroup(pg);
		PaintGroup pg1 = new PaintGroup();
		main.setPaintGroup(pg1);
		mainmain.setPaintGroup(pg1);
		PaintGroup pg2 = new PaintGroup();
		side.setPaintGroup(pg2);
		sideside.setPaintGroup(pg2);
		PaintGroup pg3 = new PaintGroup();
		mid.setPaintGroup(pg3);
		midmid.setPaintGroup(pg3);
		PaintGroup pg4 = new PaintGroup();
		left.setPaintGroup(pg4);
		leftleft.setPaintGroup(pg4);
		PaintGroup pg5 = new PaintGroup();
		right.setPaintGroup(pg5);
		rightright.setPaintGroup(pg5);

		Group cube = new Group();
		cube.add(head);
		cube.add(body);

		cube.add(main);
		cube.add(mainmain);

		cube.add(side);
		cube.add(sideside);

		cube.add(mid);
		cube.add(midmid);

		cube.add(left);
		cube.add(leftleft);

		cube.add(right);
		cube.add(rightright);

		return cube;
	}

	/**
	 * Builds a different shape from getPlayer(): a closed box over x and y 10 to 40 and z 10 to
	 * 20, all six faces in col, with a green wedge standing on the z 20 face. The triangles lie in
	 * the planes x 15 and x 35; leg3 joins their slanted edges and leg4 closes the upright side at
	 * y 10, so the wedge's underside is the box face itself.
	 */
	public static Group getPlayer(Color col) {
		// Front
		Vektor v1 = new Vektor(10.0, 10.0, 10.0);
		Vektor v2 = new Vektor(40.0, 10.0, 10.0);
		Vektor v3 = new Vektor(40.0, 40.0, 10.0);
		Vektor v4 = new Vektor(10.0, 40.0, 10.0);
		// Every box face takes col as its first colour and black as its second, so the caller sets
		// only the box colour; the wedge stays green.
		Quad head = new Quad(col, Color.BLACK, v1, v2, v3, v4);

		// bottom
		Vektor v5 = new Vektor(10.0, 10.0, 10.0);
		Vektor v6 = new Vektor(10.0, 10.0, 20.0);
		Vektor v7 = new Vektor(40.0, 10.0, 20.0);
		Vektor v8 = new Vektor(40.0, 10.0, 10.0);
		Quad body = new Quad(col, Color.BLACK, v5, v6, v7, v8);

		// left
		Vektor v9 = new Vektor(10.0, 10.0, 10.0);
		Vektor v10 = new Vektor(10.0, 40.0, 10.0);
		Vektor v11 = new Vektor(10.0, 40.0, 20.0);
		Vektor v12 = new Vektor(10.0, 10.0, 20.0);
		Quad body1 = new Quad(col, Color.BLACK, v9, v10, v11, v12);
		// top
		Vektor v13 = new Vektor(10.0, 40.0, 10.0);
		Vektor v14 = new Vektor(10.0, 40.0, 20.0);
		Vektor v15 = new Vektor(40.0, 40.0, 20.0);
		Vektor v16 = new Vektor(40.0, 40.0, 10.0);
		Quad body2 = new Quad(col, Color.BLACK, v13, v14, v15, v16);
		// right
		Vektor v17 = new Vektor(40.0, 10.0, 10.0);
		Vektor v18 = new Vektor(40.0, 40.0, 10.0);
		Vektor v19 = new Vektor(40.0, 40.0, 20.0);
		Vektor v20 = new Vektor(40.0, 10.0, 20.0);
		Quad body3 = new Quad(col, Color.BLACK, v17, v18, v19, v20);
		// back
		Vektor v21 = new Vektor(10.0, 10.0, 20.0);
		Vektor v22 = new Vektor(40.0, 10.0, 20.0);
		Vektor v23 = new Vektor(40.0, 40.0, 20.0);
		Vektor v24 = new Vektor(10.0, 40.0, 20.0);
		Quad body4 = new Quad(col, Color.BLACK, v21, v22, v23, v24);
		// Beine
		Vektor vup1 = new Vektor(15.0, 35.0, 20.0);
		Vektor vup2 = new Vektor(15.0, 10.0, 35.0);
		Vektor vup3 = new Vektor(15.0, 10.0, 20.0);
		Triangle leg1 = new Triangle(Color.GREEN, Color.GREEN, vup1, vup2, vup3);
		Vektor vup4 = new Vektor(35.0, 35.0, 20.0);
		Vektor vup5 = new Vektor(35.0, 10.0, 35.0);
		Vektor vup6 = new Vektor(35.0, 10.0, 20.0);
		Triangle leg2 = new Triangle(Color.GREEN, Color.GREEN, vup4, vup5, vup6);

		// leg3 runs across x 15 to 35 along the triangles' slanted edges, from (y 35, z 20) up to
		// (y 10, z 35).
		Vektor vup7 = new Vektor(15.0, 35.0, 20.0);
		Vektor vup8 = new Vektor(35.0, 35.0, 20.0);
		Vektor vup9 = new Vektor(35.0, 10.0, 35.0);
		Vektor vup10 = new Vektor(15.0, 10.0, 35.0);
		Quad leg3 = new Quad(Color.GREEN, Color.BLACK, vup7, vup8, vup9, vup10);
		// leg4 stands upright in the plane y 10, 20 wide in x and 15 high in z, matching the
		// triangles' vertical edges.
		Vektor vup11 = new Vektor(35.0, 10.0, 20.0);
		Vektor vup12 = new Vektor(15.0, 10.0, 20.0);
		Vektor vup13 = new Vektor(15.0, 10.0, 35.0);
		Vektor vup14 = new Vektor(35.0, 10.0, 35.0);
		Quad leg4 = new Quad(Color.GREEN, Color.BLACK, vup11, vup12, vup13, vup14);

		// No PaintGroup is set on any part here, unlike the one-argument getPlayer.
		Group player = new Group();
		player.add(head);
		player.add(body);
		player.add(body1);
		player.add(body2);
		player.add(body3);
		player.add(body4);
		player.add(leg1);
		player.add(leg2);
		player.add(leg3);
		player.add(leg4);
		return player;
	}
}
