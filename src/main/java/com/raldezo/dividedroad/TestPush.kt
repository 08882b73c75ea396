/*
 * Declares an empty class with no members or behaviour.
 */
package com.raldezo.dividedroad

class TestPush {

}
