/*
 * Immutable bundle of style settings for an audio-recording attachment: size, padding, play and
 * pause buttons, timer, waveform slider, tail width, speed button and content-type icon. equals,
 * hashCode and toString each walk the fields in constructor order. tailWidth is a float, so it
 * goes through DpUtil and ComposeRecompose helpers rather than object methods.
 */
package chat.audio;

import unit.DpUtil;

import compose.ComposeRecompose;

import style.ActivityTask;
import style.Padding;
import style.ButtonStyle;
import style.TimerStyle;
import style.WaveformSliderStyle;
import style.ContentTypeIcon;

public final class AudioRecordingAttachmentTheme {
   public final ActivityTask size;
   public final ContentTypeIcon contentTypeIcon;
   public final Padding padding;
   public final ButtonStyle pauseButton;
   public final ButtonStyle playButton;
   public final TimerStyle speedButton;
   public final float tailWidth;
   public final TimerStyle timerStyle;
   public final WaveformSliderStyle waveformSliderStyle;

   /**
    * Parameters arrive in a different order from the field declarations: playButton comes before
    * pauseButton, and tailWidth sits between the slider and speedButton. Callers must follow this
    * signature, not the field list.
    */
   public AudioRecordingAttachmentTheme(ActivityTask size, Padding padding, ButtonStyle playButton, ButtonStyle pauseButton, TimerStyle timerStyle, WaveformSliderStyle waveformSliderStyle, float tailWidth, TimerStyle speedButton, ContentTypeIcon contentTypeIcon) {
      super();
      this.size = size;
      this.padding = padding;
      this.playButton = playButton;
      this.pauseButton = pauseButton;
      this.timerStyle = timerStyle;
      this.waveformSliderStyle = waveformSliderStyle;
      this.tailWidth = tailWidth;
      this.speedButton = speedButton;
      this.contentTypeIcon = contentTypeIcon;
   }

   /**
    * Fields are compared one at a time and the first mismatch returns false. This instance's
    * object fields are dereferenced for equals, so a null one throws NullPointerException.
    */
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof AudioRecordingAttachmentTheme)) {
         return false;
      } else {
         AudioRecordingAttachmentTheme that = (AudioRecordingAttachmentTheme)other;
         if(!this.size.equals(that.size)) {
            return false;
         } else if(!this.padding.equals(that.padding)) {
            return false;
         } else if(!this.playButton.equals(that.playButton)) {
            return false;
         } else if(!this.pauseButton.equals(that.pauseButton)) {
            return false;
         } else if(!this.timerStyle.equals(that.timerStyle)) {
            return false;
         } else if(!this.waveformSliderStyle.equals(that.waveformSliderStyle)) {
            return false;
         } else if(!DpUtil.areEqual(this.tailWidth, that.tailWidth)) {
            return false;
         } else if(!this.speedButton.equals(that.speedButton)) {
            return false;
         } else if(!this.contentTypeIcon.equals(that.contentTypeIcon)) {
            return false;
         } else {
            return true;
         }
      }
   }

   public int hashCode() {
      // Uses a 31-multiplier chain: each step multiplies the running value by 31 and adds the next
      // field's hash, in constructor order.
      int sizeHash = this.size.hashCode() * 31;
      int hash = (((((sizeHash + this.padding.hashCode()) * 31 + this.playButton.hashCode()) * 31 + this.pauseButton.hashCode()) * 31 + this.timerStyle.hashCode()) * 31 + this.waveformSliderStyle.hashCode()) * 31;
      // tailWidth enters through ComposeRecompose.mixHash with the running hash and 31. Its result
      // then continues the chain with speedButton and contentTypeIcon.
      return (ComposeRecompose.mixHash(this.tailWidth, hash, 31) + this.speedButton.hashCode()) * 31 + this.contentTypeIcon.hashCode();
   }

   public String toString() {
      // tailWidth is formatted with DpUtil.format before the builder starts, and that text, not
      // the raw float, goes into the output.
      String tailWidthText = DpUtil.format(this.tailWidth);
      StringBuilder builder = new StringBuilder("AudioRecordingAttachmentTheme(size=");
      builder.append(this.size);
      builder.append(", padding=");
      builder.append(this.padding);
      builder.append(", playButton=");
      builder.append(this.playButton);
      builder.append(", pauseButton=");
      builder.append(this.pauseButton);
      builder.append(", timerStyle=");
      builder.append(this.timerStyle);
      builder.append(", waveformSliderStyle=");
      builder.append(this.waveformSliderStyle);
      builder.append(", tailWidth=");
      builder.append(tailWidthText);
      builder.append(", speedButton=");
      builder.append(this.speedButton);
      builder.append(", contentTypeIcon=");
      builder.append(this.contentTypeIcon);
      builder.append(")");
      return builder.toString();
   }
}
