/*
 * Declares an empty type with no fields or methods, so it carries no data.
 */
package com.raldezo.dividedroad.aac.bean;

public class CardBean {
}
