/*
 * Empty class with no members or behavior.
 */
package com.raldezo.dividedroad.aac.ui.fragment.main.videochannel.videostreaming;

public class DataUtil {
}
