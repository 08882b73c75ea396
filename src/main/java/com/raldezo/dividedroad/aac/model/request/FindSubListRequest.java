/*
 * Declares an empty request type with no fields, constructors or methods of its own.
 */
package com.raldezo.dividedroad.aac.model.request;

public class FindSubListRequest {
}
