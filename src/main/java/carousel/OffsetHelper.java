package carousel;

import app.database.DataRecord;

import app.location.tracking.TrackingResult;

/**
 * A helper class that reports the bounds of the parent layout along one axis.
 */
public abstract class OffsetHelper {
  /**
   * This is fixed at construction; subclasses choose it from their own kind.
   */
  public final int axis;

  public OffsetHelper(int axis) {
    this.axis = axis;
  }

  /**
   * Subclasses must implement these record methods as well as the parent bounds, even if they only
   * report bounds.
   */
  public abstract TrackingResult toTrackingResult(DataRecord record);

  /** Returns the right bound of the parent. */
  public abstract int getParentRight();

  /** Returns the start bound of the parent. */
  public abstract int getParentStart();

  /** Returns the bottom bound of the parent. */
  public abstract int getParentBottom();

  /** Returns the left bound of the parent. */
  public abstract int getParentLeft();

  /** Returns the top bound of the parent. */
  public abstract int getParentTop();

  public abstract void handleRecord(DataRecord record);

  public abstract void storeRecord(DataRecord record);

  public abstract void bindRecord(DataRecord record);

  public abstract void applyRecord(DataRecord record);

  public abstract void insertRecord(DataRecord record);
}
