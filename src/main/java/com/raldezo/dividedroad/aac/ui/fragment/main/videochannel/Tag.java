/*
 * Declares an empty final class with no fields or methods.
 */
package com.raldezo.dividedroad.aac.ui.fragment.main.videochannel;

public final class Tag {

}
