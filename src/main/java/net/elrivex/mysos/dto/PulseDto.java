/*
 * Wraps a single PulseItemDto in the field pulse, which stays null until setPulse is called.
 */
package net.elrivex.mysos.dto;

public class PulseDto {

    /**
     * pulse
     **/
    private PulseItemDto pulse;

    public PulseItemDto getPulse() {
        return pulse;
    }

    public void setPulse(PulseItemDto pulse) {
        this.pulse = pulse;
    }

}
