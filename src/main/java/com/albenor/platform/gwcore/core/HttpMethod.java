/*
 * Enum-like class that maps HTTP method names to the integers exchanged with the native side;
 * swigToEnum turns such an integer back into the shared constant. The one-argument constructor
 * takes its value from the static counter nextValue, so declaration order sets the values: GET is
 * 0, POST 1, and so on up to PATCH at 5.
 */
package com.albenor.platform.gwcore.core;

public final class HttpMethod {

  private final int value;
  private final String name;
  
  public final int swigValue() {
    return value;
  }
  
  public String toString() {
    return name;
  }

  public final static HttpMethod GET = new HttpMethod("GET");
  public final static HttpMethod POST = new HttpMethod("POST");
  public final static HttpMethod DELETE = new HttpMethod("DELETE");
  public final static HttpMethod PUT = new HttpMethod("PUT");
  public final static HttpMethod HEAD = new HttpMethod("HEAD");
  public final static HttpMethod PATCH = new HttpMethod("PATCH");

  /* The next number to assign. */
  private static int nextValue = 0;

  /**
   * Ordered so that all[v] is the constant whose value is v, which is what lets swigToEnum take
   * its direct-index path.
   */
  private static HttpMethod[] all
      = { GET, POST, DELETE, PUT, HEAD, PATCH };

  public static HttpMethod swigToEnum(int value) {
    // Tries the direct index first: for 3, all[3] is PUT with value 3 and is returned at once. The
    // loop covers a constant whose value differs from its index. An unknown value such as 6 or -1
    // falls through to IllegalArgumentException.
    if (value < all.length && value >= 0 && all[value].value == value)
      return all[value];
    for (int i = 0; i < all.length; ++i) {
      if (all[i].value == value)
        return all[i];
    }
    throw new IllegalArgumentException("No enum " + HttpMethod.class + " with value "
                                         + value);
  }

  private HttpMethod(String name) {
    this.name = name;

    /* Our value is the current "next value" and increment it. */
    value = nextValue++;
  }

  /* Construct with a given value. */
  private HttpMethod(String name, int value) {
    this.name = name;
    this.value = value;
    // Any constant built later with the one-argument constructor continues numbering from value +
    // 1.
    nextValue = value + 1;
  }

  /* Construct with the value of another enum instance. */
  private HttpMethod(String name, HttpMethod swigValue) {
    this.name = name;
    value = swigValue.value;
    nextValue = value + 1;
  }
}
