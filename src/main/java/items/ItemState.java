/*
 * Plain non-final class with no members, passed around as opaque state.
 */
package items;

public class ItemState {
}
