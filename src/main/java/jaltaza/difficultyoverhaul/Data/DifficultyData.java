/*
 * Holds one mutable timer value as a static field, starting at zero and shared by every class that
 * reads it.
 */
package jaltaza.difficultyoverhaul.Data;

public class DifficultyData {
    public static long globalSkeletonTimer = 0;
}
