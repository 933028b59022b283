/*
 * Declares no members of its own beyond MarkerBase.
 */
package unnamed;

public interface MarkerType extends MarkerBase {}
