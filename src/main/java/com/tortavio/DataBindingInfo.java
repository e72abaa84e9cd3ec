/*
 * Declares an empty public class with no fields or methods.
 */
package com.tortavio;

public class DataBindingInfo {

}
