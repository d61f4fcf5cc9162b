// Stand-in for the game's EquipmentSlot. The order gives the inventory index of the worn items and the
// offhand (class_1661): feet, legs, chest, head, offhand; the main hand last.
package net.minecraft;

public enum class_1304 {
    field_6166, field_6172, field_6174, field_6169, field_6171, field_6173
}
