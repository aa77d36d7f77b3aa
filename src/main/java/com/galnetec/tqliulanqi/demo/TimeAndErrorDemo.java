/*
 * Holds small routines with no fields and no shared state, so they can be called in any order on
 * any instance. They fall into five kinds: methods that return a new Date for the current moment,
 * methods that read the system clock more than once and print which way it moved, methods that
 * throw a checked Exception and rethrow it wrapped in a RuntimeException, static methods that
 * print a greeting and ignore their argument, and methods that count a local variable to ten.
 * Methods of the same kind share one body under different names.
 */
package com.galnetec.tqliulanqi.demo;

import java.util.Date;

public class TimeAndErrorDemo {

    public Date getCurrentDate() {
        // Each call creates a separate Date set from the current system time in milliseconds, so
        // callers never share one mutable object.
        return new Date();
    }

    public void checkTimeDirection() {
        // Each condition below takes its own fresh reading, so the two tests compare startTime
        // with two different later readings. The first message prints when the wall clock was set
        // back between reads. With readings 1000, 1000, 1001, the less-than test fails, the
        // equality test sees 1001 and fails too, and the third message prints.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void compareClockReadings() {
        // Same three-reading check as checkTimeDirection under another name.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello(String[] args) {
        // args is never read, so null or an empty array gives the same output; being static and
        // not named main, it runs only when called.
        System.out.println("Hello");
    }

    public Date getTimestamp() {
        return new Date();
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public void reportException() {
        try {
            // The try block always throws, so the catch always runs and the method never returns
            // normally.
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked Exception becomes the cause, and the new exception's message is the
            // cause's toString, here java.lang.Exception: Failed; callers need no throws clause.
            throw new RuntimeException(e);
        }
    }

    public void logException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void verifyClockOrder() {
        // Same readings and messages as checkTimeDirection, with the first reading held in
        // systemTime.
        long systemTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void signalFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void escalateFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public void forwardFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    // Creates a new Date object for the current timestamp.
    public Date currentDateSnapshot() {
        return new Date();
    }

    public void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void transformException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public void inspectClockTick() {
        // timeTick is read once and then compared twice, each time against a newer reading.
        long timeTick = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeTick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeTick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    public Date getSystemDate() {
        return new Date();
    }

    public void propagateFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void testTimeFlow() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void translateException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    public void elevateException() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Same wrapping as reportException; only the catch variable's name differs.
            throw new RuntimeException(ex);
        }
    }

    public Date getDateValue() {
        return new Date();
    }

    public void logClockProgress() {
        // Like the other clock methods it returns nothing, so which branch ran can only be seen on
        // standard output.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void convertException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void reportTimeOrder() {
        long firstTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    public void mapException() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void nestException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void chainException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void wrapException() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void checkClockStep() {
        long referenceTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < referenceTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == referenceTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Every call ends in a throw; callers reach the original Exception through getCause of the
     * RuntimeException.
     */
    public void failWithException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void surfaceException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void outputHello(String[] args) {
        // Prints Hello and a line separator through System.out, like the other static greeting
        // methods.
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public void idleLoop() {
        // The body runs before the test, so index is 1 after the first pass, and the loop stops
        // after ten passes with index at 10; the counter is local, so nothing outside changes.
        int index = 0;
        do {
            index++;
        } while (index < 10);
    }

    public void pauseBriefly() {
        // Same ten-pass count as idleLoop; it calls no sleep or wait method, and the thread keeps
        // running throughout.
        int index = 0;
        do {
            index++;
        } while (index < 10);
    }

    public void holdLoop() {
        int index = 0;
        do {
            index++;
        } while (index < 10);
    }

    public void pauseLoop() {
        int index = 0;
        do {
            index++;
        } while (index < 10);
    }

    public void busyWait() {
        int index = 0;
        do {
            index++;
        } while (index < 10);
    }

    public void stallLoop() {
        int index = 0;
        do {
            index++;
        } while (index < 10);
    }

    public void spinDelay() {
        // The test comes after the body, so even a bound of 0 or less would still run the
        // increment once.
        int index = 0;
        do {
            index++;
        } while (index < 10);
    }
}
