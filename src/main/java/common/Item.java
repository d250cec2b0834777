/*
 * Empty class with no state or behaviour, usable only as a plain object.
 */
package common;

public class Item {
}
