// Stand-in for the unserved MVVMHabit library (me.goldze.mvvmhabit), written from the app's calls.
package me.goldze.mvvmhabit.base;

/**
 * Base of the app's repository (MyRepository). Holds no state of its own.
 */
public class BaseModel {

    public BaseModel() {
    }
}
