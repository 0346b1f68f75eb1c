/*
 * Declares no members and has no mixin annotation, so Mixin applies nothing from it.
 */
package jaltaza.difficultyoverhaul.mixin.Interfaces;

public interface ServerPlayerAccessor {
}
