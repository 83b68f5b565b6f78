package carousel;

import V2.F_2;

import app.database.DataRecord;

import app.location.tracking.TrackingResult;

/** A set of {@link OffsetHelper} implementations for {@link CarouselLayoutManager}. */
public final class CarouselOffsetHelper extends OffsetHelper {

  public final CarouselLayoutManager manager;
  public final int kind;

  public CarouselOffsetHelper(CarouselLayoutManager layoutManager, int i) {
    // kind 1 uses axis 0, every other kind uses axis 1
    super(i == 1 ? 0 : 1);
    this.kind = i;
    this.manager = layoutManager;
  }

  @Override
  public int getParentRight() {
    switch (this.kind) {
      case 0: {
        F_2 carouselLayoutManager = ((F_2) manager);
        // Kind 0 gives width n minus F(); other kinds give n directly.
        return carouselLayoutManager.n - carouselLayoutManager.F();
      }
      default: {
        return manager.n;
      }

    }
  }

  @Override
  public int getParentStart() {
    switch (this.kind) {
      case 0: {
        return 0;
      }
      default: {

        CarouselLayoutManager carouselLayoutManager = ((CarouselLayoutManager) manager);
        // When D0() holds, the start is at n rather than 0, so the start is measured from the far
        // edge.
        return carouselLayoutManager.D0() ? carouselLayoutManager.n : 0;
      }

    }

  }

  @Override
  public int getParentBottom() {
    switch (this.kind) {
      case 0: {
        return ((F_2) manager).o;
      }
      default: {
        F_2 carouselLayoutManager2 = ((F_2) manager);
        // Kind 0 gives the full height o; other kinds subtract D().
        return carouselLayoutManager2.o - carouselLayoutManager2.D();
      }
    }
  }

  @Override
  public int getParentLeft() {
    switch (this.kind) {

      case 0: {
        return manager.E();
      }
      default: {
        return 0;
      }
    }

  }

  @Override
  public int getParentTop() {
    switch (this.kind) {

      case 0: {
        return 0;
      }
      default: {
        return manager.G();
      }
    }

  }

  /** It only reports bounds, so it makes nothing of a record. */
  @Override
  public TrackingResult toTrackingResult(DataRecord record) {
    return null;
  }

  /** It only reports bounds, so a record changes nothing. */
  @Override
  public void handleRecord(DataRecord record) {
  }

  /** It only reports bounds, so it keeps no record. */
  @Override
  public void storeRecord(DataRecord record) {
  }

  /** It only reports bounds, so it binds no record. */
  @Override
  public void bindRecord(DataRecord record) {
  }

  /** It only reports bounds, so a record changes nothing. */
  @Override
  public void applyRecord(DataRecord record) {
  }

  /** It only reports bounds, so it keeps no record. */
  @Override
  public void insertRecord(DataRecord record) {
  }
}
