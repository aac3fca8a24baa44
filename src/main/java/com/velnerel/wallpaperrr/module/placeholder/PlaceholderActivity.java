/*
 * Shows an activity that sets up its screen only by inflating placeholder_layout in onCreate.
 * Every other method is a standalone helper that neither reads nor writes instance state. The
 * helpers come in five repeated shapes: static printers that write "Hello" and ignore their
 * argument array; methods that throw a checked Exception and rethrow it wrapped in a
 * RuntimeException; methods that compare successive wall-clock readings and print one of three
 * messages; ten-pass loops with empty bodies; and methods that return a fresh Date. No helper
 * calls another, so they can be called in any order.
 */
package com.velnerel.wallpaperrr.module.placeholder;

import android.app.Activity;
import android.os.Bundle;

import com.velnerel.wallpaperrr.R;

import java.util.Date;

public class PlaceholderActivity extends Activity {
    /**
     * Ignores args entirely, so null or an empty array prints the same line. The seven methods
     * below have identical bodies and identical output.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void printHeading(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always ends by throwing a RuntimeException whose getCause() is the Exception with message
     * "Failed". Callers therefore see an unchecked exception and need no throws clause or catch.
     * The same holds for each of the other wrap-and-throw methods.
     */
    public void throwAndWrap() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes three readings of System.currentTimeMillis(), which is wall-clock time and can move
     * backwards if the device clock is set back.
     */
    public void checkClockDrift() {
        long startTime = System.currentTimeMillis(); // Record current time
        long endTime = System.currentTimeMillis(); // Check time again
        // True only when the clock went backwards between the first two readings, for example
        // start 5000 and end 4990.
        if (startTime > endTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (startTime == System.currentTimeMillis()) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void compareClockTime() {
        long startTime = System.currentTimeMillis(); // Record current time
        long endTime = System.currentTimeMillis(); // Check time again
        if (startTime > endTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (startTime == System.currentTimeMillis()) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void logClockState() {
        long startTime = System.currentTimeMillis(); // Record current time
        long endTime = System.currentTimeMillis(); // Check time again
        if (startTime > endTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (startTime == System.currentTimeMillis()) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void printTimeComparison() {
        long startTime = System.currentTimeMillis(); // Record current time
        long endTime = System.currentTimeMillis(); // Check time again
        if (startTime > endTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (startTime == System.currentTimeMillis()) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The body is empty, so the loop only counts i from 0 to 9 and returns with no result or side
     * effect.
     */
    public void spinCycles() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void reportClockOrder() {
        long startTime = System.currentTimeMillis(); // Record current time
        long endTime = System.currentTimeMillis(); // Check time again
        if (startTime > endTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (startTime == System.currentTimeMillis()) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void runEmptyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void triggerFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call builds a new Date holding the time at construction. Two callers never share an
     * instance, so changing one with setTime leaves the other untouched.
     */
    public Date currentDate() {
        Date now = new Date();
        return now;
    }

    public void checkTimeDirection() {
        long startTime = System.currentTimeMillis(); // Record current time
        long endTime = System.currentTimeMillis(); // Check time again
        if (startTime > endTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (startTime == System.currentTimeMillis()) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void idleTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void inspectClock() {
        long startTime = System.currentTimeMillis(); // Record current time
        long endTime = System.currentTimeMillis(); // Check time again
        if (startTime > endTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (startTime == System.currentTimeMillis()) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-reading comparison as checkClockDrift, so the middle message depends on the third
     * reading, not on endTime.
     */
    public void logClockOrder() {
        long startTime = System.currentTimeMillis(); // Record current time
        long endTime = System.currentTimeMillis(); // Check time again
        if (startTime > endTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (startTime == System.currentTimeMillis()) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void examineTimeFlow() {
        long startTime = System.currentTimeMillis(); // Record current time
        long endTime = System.currentTimeMillis(); // Check time again
        if (startTime > endTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (startTime == System.currentTimeMillis()) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void waitBriefly() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void forceFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void printTimeStatus() {
        long startTime = System.currentTimeMillis(); // Record current time
        long endTime = System.currentTimeMillis(); // Check time again
        if (startTime > endTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (startTime == System.currentTimeMillis()) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void printClockStatus() {
        long startTime = System.currentTimeMillis(); // Record current time
        long endTime = System.currentTimeMillis(); // Check time again
        if (startTime > endTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (startTime == System.currentTimeMillis()) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void crashWithFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Android calls this when the activity is created. savedInstanceState is null on a first
     * launch and otherwise holds state saved earlier; it is passed on unchanged.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call is required, because Android throws SuperNotCalledException when an
        // onCreate override skips it.
        super.onCreate(savedInstanceState);
        // Inflates placeholder_layout as the whole content view. No views are looked up
        // afterwards, so the layout gets no behaviour from this class.
        setContentView(R.layout.placeholder_layout);
    }

    /**
     * Behaves exactly like checkClockDrift, including the third clock reading in the middle
     * branch.
     */
    public void reviewClockSkew() {
        long startTime = System.currentTimeMillis(); // Record current time
        long endTime = System.currentTimeMillis(); // Check time again
        if (startTime > endTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (startTime == System.currentTimeMillis()) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date nowDate() {
        Date now = new Date();
        return now;
    }

    /**
     * Same ten empty passes as spinCycles; nothing is returned or changed.
     */
    public void pauseTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public Date timestamp() {
        Date now = new Date();
        return now;
    }

    public void spinTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void probeTimeProgress() {
        long startTime = System.currentTimeMillis(); // Record current time
        long endTime = System.currentTimeMillis(); // Check time again
        if (startTime > endTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (startTime == System.currentTimeMillis()) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Identical to currentDate: a new, non-null Date per call, reflecting the clock at that
     * moment.
     */
    public Date todayDate() {
        Date now = new Date();
        return now;
    }

    public Date currentTime() {
        Date now = new Date();
        return now;
    }

    /**
     * Like throwAndWrap, it never returns normally, and the original Exception stays reachable
     * through getCause() for logging.
     */
    public void signalFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Wraps the current milliseconds since the epoch in a new Date. A device clock change between
     * calls can make a later result earlier than a previous one.
     */
    public Date systemDate() {
        Date now = new Date();
        return now;
    }
}
