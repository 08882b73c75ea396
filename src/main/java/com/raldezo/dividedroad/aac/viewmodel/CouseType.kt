/*
 * Declares six plain constants with no fields, constructors or methods.
 */
package com.raldezo.dividedroad.aac.viewmodel

enum class CouseType {
    NORMAL,
    Couse,
    BLUE,
    GREEN,
    WHITE,
    Special;
}
