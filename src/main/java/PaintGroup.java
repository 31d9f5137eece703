class PaintGroup {
    // Flaechen derselben PaintGroup werden in einer Tiefe gezeichnet,
    // der ihrer ersten Flaeche, in der Reihenfolge des Hinzufuegens
}
