/*
 * Tracks pointer velocity and fits polynomials to samples. applyTimeline feeds each pointer sample
 * into the estimator held by a delegate. It clears the x and y trackers when a pointer goes down,
 * or is released after a pause, and adds historical then current positions shifted by an offset.
 * solveLeastSquares fits coefficients of degree up to 2 by Gram-Schmidt QR and back substitution,
 * using dotProduct for every inner product.
 */
package app.chat;

import app.arrays.ArrayUtils;
import app.delegate.TaggedDelegate;
import app.geometry.Distance;
import app.preconditions.Requirements;
import app.scroll.density.HistoricalSample;
import app.scroll.density.PointerSample;
import app.scroll.density.PointerSamples;
import app.tracking.AxisTracker;
import app.velocity.VelocityEstimator;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public abstract class TimelineMath {
   public static final void applyTimeline(TaggedDelegate delegate, PointerSample sample, long offset) {
      // delegate.target must hold a VelocityEstimator, or the cast throws.
      VelocityEstimator estimator = (VelocityEstimator)delegate.target;
      AxisTracker yTracker = (AxisTracker)estimator.yTracker;
      AxisTracker xTracker = (AxisTracker)estimator.xTracker;
      boolean down = PointerSamples.changedToDown(sample);
      long uptime = sample.uptime;
      // A down clears both trackers' samples and write index, and lastEventTime, before the new
      // position is added.
      if(down) {
         ArrayUtils.fill(xTracker.samples, (Object)null);
         xTracker.index = 0;
         ArrayUtils.fill(yTracker.samples, (Object)null);
         yTracker.index = 0;
         estimator.lastEventTime = 0L;
      }

      // A release adds no position; otherwise historical points go in before the current one, all
      // shifted by the same offset, and a null history counts as empty.
      if(!PointerSamples.changedToUp(sample)) {
         List history = sample.history;
         if(history == null) {
            history = EmptyList.INSTANCE;
         }

         int index = 0;

         for(int count = history.size(); index < count; ++index) {
            HistoricalSample historical = (HistoricalSample)history.get(index);
            long historicalUptime = historical.uptime;
            long historicalPosition = Distance.shift(historical.position, offset);
            estimator.addPosition(historicalUptime, historicalPosition);
         }

         estimator.addPosition(uptime, Distance.shift(sample.position, offset));
      }

      // A release long after the last event starts a fresh track.
      if(PointerSamples.changedToUp(sample) && uptime - estimator.lastEventTime > 40L) {
         ArrayUtils.fill(xTracker.samples, (Object)null);
         xTracker.index = 0;
         ArrayUtils.fill(yTracker.samples, (Object)null);
         yTracker.index = 0;
         estimator.lastEventTime = 0L;
      }

      // Written last so the 40 ms test above reads the previous event time: a last event at 1000
      // and a release at 1050 give a gap of 50, which clears the trackers.
      estimator.lastEventTime = uptime;
   }

   /**
    * Iterates over first's length, so second must be at least as long; [1,2] and [3,4] give 11.
    */
   public static final float dotProduct(float[] first, float[] second) {
      int length = first.length;
      float sum = 0.0F;

      for(int i = 0; i < length; ++i) {
         sum += first[i] * second[i];
      }

      return sum;
   }

   // Fits a polynomial of degree up to 2 through the points using a QR decomposition.
   public static final void solveLeastSquares(float[] x, float[] y, int sampleCount, float[] coefficients) {
      if(sampleCount == 0) {
         Requirements.fail("At least one point must be provided");
      }

      // Degree is 2 for three or more samples, otherwise sampleCount - 1: two points give a line
      // and one gives a constant.
      int degree = 2;
      if(2 >= sampleCount) {
         degree = sampleCount - 1;
      }

      int size = degree + 1;
      float[][] powers = new float[size][];

      for(int row = 0; row < size; ++row) {
         powers[row] = new float[sampleCount];
      }

      // Row r of powers holds x to the power r for each sample, so x = 3 gives a column of 1, 3,
      // 9.
      for(int col = 0; col < sampleCount; ++col) {
         powers[0][col] = 1.0F;

         for(int row = 1; row < size; ++row) {
            float value = powers[row - 1][col] * x[col];
            powers[row][col] = value;
         }
      }

      float[][] orthonormal = new float[size][];

      for(int row = 0; row < size; ++row) {
         orthonormal[row] = new float[sampleCount];
      }

      float[][] upper = new float[size][];

      for(int row = 0; row < size; ++row) {
         upper[row] = new float[size];
      }

      for(int row = 0; row < size; ++row) {
         float[] current = orthonormal[row];
         float[] source = powers[row];
         Intrinsics.checkNotNullParameter(source, "<this>");
         Intrinsics.checkNotNullParameter(current, "destination");
         System.arraycopy(source, 0, current, 0, sampleCount);

         for(int previous = 0; previous < row; ++previous) {
            float[] basis = orthonormal[previous];
            float projection = dotProduct(current, basis);

            for(int k = 0; k < sampleCount; ++k) {
               current[k] -= basis[k] * projection;
            }
         }

         float norm = (float)Math.sqrt((double)dotProduct(current, current));
         // The norm is clamped at 1e-6 so that dependent rows, such as all x equal, divide by a
         // small number instead of zero.
         if(norm < 1.0E-6F) {
            norm = 1.0E-6F;
         }

         float scale = 1.0F / norm;

         for(int k = 0; k < sampleCount; ++k) {
            current[k] *= scale;
         }

         float[] upperRow = upper[row];

         for(int col = 0; col < size; ++col) {
            // Entry col of the upper row is this orthonormal row dotted with power row col, and
            // zero below the diagonal.
            upperRow[col] = col < row ? 0.0F : dotProduct(current, powers[col]);
         }
      }

      // Back substitution through the upper triangular matrix.
      for(int row = degree; -1 < row; --row) {
         float value = dotProduct(orthonormal[row], y);
         float[] upperRow = upper[row];
         int next = row + 1;
         if(next <= degree) {
            int col = degree;

            while(true) {
               value -= upperRow[col] * coefficients[col];
               if(col == next) {
                  break;
               }

               --col;
            }
         }

         coefficients[row] = value / upperRow[row];
      }
   }
}
