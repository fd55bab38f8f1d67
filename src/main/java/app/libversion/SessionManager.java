/*
 * Uses one delegate object, cast differently by each method. The scheduling methods expect a
 * Schedulable array, getEntries a Set, log a ResponseHandler, logMessage a HostReference, cancel2
 * a ScheduledFuture and isLoggable a MeasurementHost. Calling a method whose cast does not match
 * the delegate throws ClassCastException. The int constructor makes a HashMap for mode 7 and a
 * HashSet for every other mode. In the scheduling methods Long.MIN_VALUE means nothing is pending.
 */
package app.libversion;

import android.util.Log;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;

import measurement.HostReference;
import measurement.LogChannel;
import measurement.MeasurementHost;
import measurement.ResponseHandler;
import measurement.ResponseLogger;

import scheduling.Schedulable;

import tasks.CompletionListener;
import tasks.PendingTask;

/**
 * Wraps a delegate whose type depends on how the instance is used: a set of library versions,
 * a map, an array of schedulables, a response handler, a host reference, a measurement host
 * or a scheduled future.
 */
public class SessionManager implements Schedulable, ResponseLogger, CompletionListener {

    /**
     * Volatile, so a write to it is seen by other threads.
     */
    public volatile static SessionManager instance;
    public Object delegate;

    public SessionManager(Object o) {
        delegate = o;
    }

    public SessionManager(int i) {
        // Mode 7 keeps a map; every other mode keeps a set.
        if (i != 7) {
            delegate = new HashSet<LibraryVersion>();
        } else {
            delegate = new HashMap();
        }
    }

    /**
     * True as soon as any child reports work; an empty array gives false.
     */
    @Override
    public boolean hasAny() {
        for (Schedulable child : (Schedulable[]) delegate) {
            if(child.hasAny())
                return true;
        }
        return false;
    }

    @Override
    public void log(String str, int code, Throwable throwable, byte[] data, Map map) {
        ((ResponseHandler) delegate).handleResponse(str, code, throwable, data, map);
    }

    /**
     * Earliest next time over all children, skipping those that return MIN_VALUE. For example,
     * children at 50, MIN_VALUE and 30 give 30.
     */
    @Override
    public long getNextTime() {
        long min = Long.MAX_VALUE;
        for (Schedulable child : (Schedulable[]) delegate) {
            long next = child.getNextTime();
            if (next != Long.MIN_VALUE) {
                min = Math.min(min, next);
            }
        }
        // With no candidates left, it returns MIN_VALUE instead of the MAX_VALUE start.
        return min == Long.MAX_VALUE ? Long.MIN_VALUE : min;
    }

    @Override
    public long getNextDeadline() {
        long min = Long.MAX_VALUE;
        for (Schedulable child : (Schedulable[]) delegate) {
            long nextDeadline = child.getNextDeadline();
            if (nextDeadline != Long.MIN_VALUE) {
                min = Math.min(min, nextDeadline);
            }
        }
        return min == Long.MAX_VALUE ? Long.MIN_VALUE : min;
    }

    /**
     * Each round recomputes the earliest time. It then dispatches every child that is due at that
     * time, or due at or before the limit. For example, with limit 100 and children at 40 and 150,
     * the child at 40 runs and the one at 150 does not. The loop repeats while a round dispatches
     * something. It stops when nothing is pending or a round dispatches nothing, and returns
     * whether any round dispatched.
     */
    @Override
    public boolean dispatchUpTo(long limit) {
        boolean dispatchedThisRound;
        boolean dispatchedAny = false;
        long nextTime;
        while ((nextTime = this.getNextTime()) != Long.MIN_VALUE) {
            dispatchedThisRound = false;
            Schedulable[] children = (Schedulable[]) delegate;

            for (Schedulable child : children) {
                long childNext = child.getNextTime();
                boolean isNext = childNext == nextTime;
                if (isNext || ((childNext != Long.MIN_VALUE) && (childNext <= limit))) {
                    dispatchedThisRound |= child.dispatchUpTo(limit);
                }
            }

            dispatchedAny |= dispatchedThisRound;
            if (dispatchedThisRound) continue;
            return dispatchedAny;
        }
        return dispatchedAny;
    }

    /**
     * Forwards the time to each child in array order.
     */
    @Override
    public void runUntil(long time) {
        for (Schedulable child : (Schedulable[]) delegate) {
            child.runUntil(time);
        }
    }

    /**
     * Locks the set only while building the wrapper. The read-only view it returns still shows
     * later changes to the set.
     */
    public Set getEntries() {
        synchronized ((Set) delegate) {
            return Collections.unmodifiableSet((Set) delegate);
        }
    }

    /**
     * Picks a logger channel by type: 1 is debug, 2 error, 4 verbose, 5 warn, and any other type
     * info. For types 2 and 5, openbytes picks the monitored channel; otherwise a false paybytes
     * picks the not-monitored one, else the plain one.
     */
    public void logMessage(int type, String s, List list, boolean openbytes, boolean paybytes) {
        LogChannel channel;
        int messageSize;
        String str = s;

        switch (type) {
            case 1:
                channel = ((MeasurementHost) ((HostReference) delegate).host).getLogger().debug;
                break;
            case 2:
                if (openbytes)
                    channel = ((MeasurementHost) ((HostReference) delegate).host).getLogger().errorMonitored;
                else if (!paybytes)
                    channel = ((MeasurementHost) ((HostReference) delegate).host).getLogger().errorNotMonitored;
                else
                    channel = ((MeasurementHost) ((HostReference) delegate).host).getLogger().error;
                break;
            case 4:
                channel = ((MeasurementHost) ((HostReference) delegate).host).getLogger().verbose;
                break;
            case 5:
                if (openbytes)
                    channel = ((MeasurementHost) ((HostReference) delegate).host).getLogger().warnMonitored;
                else if (!paybytes)
                    channel = ((MeasurementHost) ((HostReference) delegate).host).getLogger().warnNotMonitored;
                else
                    channel = ((MeasurementHost) ((HostReference) delegate).host).getLogger().warn;
                break;
            default:
                channel = ((MeasurementHost) ((HostReference) delegate).host).getLogger().info;
                break;
        }
        messageSize = list.size();

        // Passes one, two or three arguments with the message. An empty list, or one with more
        // than three items, logs the message alone.
        if (messageSize == 1) {
            channel.logWithArg(str, list.get(0));
        } else if (messageSize == 2) {
            channel.logWithTwoArgs(str, list.get(0), list.get(1));
        } else if (messageSize != 3) {
            channel.log(str);
        } else {
            channel.logWithThreeArgs(str, list.get(0), list.get(1), list.get(2));
        }
    }

    /**
     * Cancels the future without interrupting a run already under way; the task argument is not
     * used.
     */
    @Override
    public void cancel2(PendingTask task) {
        ((ScheduledFuture) delegate).cancel(false);
    }

    /**
     * True only when the host is ready and Android's Log allows the logger's tag at level 3,
     * DEBUG.
     */
    public boolean isLoggable() {
        return ((MeasurementHost) delegate).isReady() && Log.isLoggable(((MeasurementHost) delegate).getLogger().getLogTag(), 3);
    }
}
