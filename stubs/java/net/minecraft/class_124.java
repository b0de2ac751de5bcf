// Stand-in for the game's Formatting (class_124): the colours and the underline that texts use.
package net.minecraft;

public enum class_124 {
    field_1065, // gold
    field_1080, // gray
    field_1063, // dark gray
    field_1060, // green
    field_1061, // red
    field_1068, // white
    field_1073 // underline
}
