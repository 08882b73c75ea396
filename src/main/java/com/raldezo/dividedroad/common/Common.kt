/*
 * Declares an empty Common class with no members or behavior.
 */
package com.raldezo.dividedroad.common

class Common
