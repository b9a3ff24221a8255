// Stand-in for com.google.android.gms.vision.Detector of the on-device vision library
// (play-services-vision, not served): a detector hands what it finds in camera frames to its
// processor. Only the members the app calls.
package com.google.android.gms.vision;

import android.util.SparseArray;

public abstract class Detector<T> {

    public interface Processor<T> {
        void release();

        void receiveDetections(Detections<T> detections);
    }

    public static class Detections<T> {
        private final SparseArray<T> items;

        public Detections(SparseArray<T> items) {
            this.items = items;
        }

        public SparseArray<T> getDetectedItems() {
            return items;
        }
    }

    private Processor<T> processor;

    public void setProcessor(Processor<T> processor) {
        this.processor = processor;
    }

    public abstract boolean isOperational();

    public void release() {
        if (processor != null) {
            processor.release();
            processor = null;
        }
    }
}
