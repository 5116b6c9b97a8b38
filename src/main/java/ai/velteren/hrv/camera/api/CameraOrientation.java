/*
 * Names the four directions a sensor can be rotated and converts them to and from right-angle
 * degree values.
 */
package ai.velteren.hrv.camera.api;

public enum CameraOrientation {

    TOP_BOTTOM, BOTTOM_TOP, LEFT_RIGHT, RIGHT_LEFT;

    /**
     * Any angle other than 0, 90, 180 or 270, such as 45 or -90, yields null.
     */
    public static CameraOrientation fromAngle(int angle) {
        switch (angle) {
            case 0:
                return LEFT_RIGHT;
            case 90:
                return TOP_BOTTOM;
            case 180:
                return RIGHT_LEFT;
            case 270:
                return BOTTOM_TOP;
            default:
                return null;
        }

    }

    public static int toAngle(CameraOrientation orientation) {
        switch (orientation) {
            case LEFT_RIGHT:
                return 0;
            case RIGHT_LEFT:
                return 180;
            case BOTTOM_TOP:
                return 270;
            case TOP_BOTTOM:
            default:
                return 90;
        }
    }
}
