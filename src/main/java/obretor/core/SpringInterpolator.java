/*
 * Simulates a damped spring: each getInterpolation call steps position and velocity towards target
 * by the time elapsed since the previous call, then returns the position. Optional bounce flags
 * reflect the position at 0 and 1. Once the spring's energy is below the rest threshold, the
 * position snaps to target.
 */
package obretor.core;

public final class SpringInterpolator implements RestingInterpolator {
    public double target;
    public double stiffness;
    public double damping;
    public float mass;
    public float position;
    public float velocity;
    public float restThreshold;
    public int bounceFlags;
    public float lastTime;

    @Override
    public final boolean isAtRest() {
        // Uses spring energy written as a distance: sqrt((k·x² + m·v²)/k) is the swing the spring
        // would reach if all its energy were displacement; the spring rests when that is at most
        // restThreshold.
        double k = this.position - this.target;
        double c = this.stiffness;
        double d2 = this.velocity;
        return Math.sqrt(((c * k * k) + (d2 * d2 * ((double) this.mass))) / c) <= ((double) this.restThreshold);
    }

    @Override
    public final float getLag() {
        return 0.0f;
    }

    @Override
    public final float getInterpolation(float time) {
        double timeSinceLast = time - this.lastTime;
        // A zero or negative time step skips integration but still updates lastTime and the rest
        // check.
        if (!(timeSinceLast <= 0.0d)) {
            double k = this.stiffness;
            double c = this.damping;
            // Number of substeps: with stiffness 100, mass 1 and a step of 0.016, sqrt(100)=10,
            // 9/(10·0.016·4)≈14.06, plus 1 gives 15 substeps.
            int loops = (int) (9.0d / (Math.sqrt(k / this.mass) * timeSinceLast * 4.0d) + 1.0d);
            double innerLoopTime = timeSinceLast / loops;
            for (int i = 0; i < loops; i++) {
                float startPosition = this.position;
                double x0 = startPosition;
                double goal = this.target;
                float startVelocity = this.velocity;
                double v0 = startVelocity;
                double m = this.mass;
                // Midpoint step: velocity at mid-step comes from the spring force −k(x−target) and
                // the damping −c·v over half a substep.
                double midVelocity = (-k * (x0 - goal) - c * v0) / m * innerLoopTime / 2.0d + v0;
                // The full velocity change uses the force at the midpoint position and velocity;
                // the position then advances with the average of the old and new velocity.
                double deltaVelocity = (-(innerLoopTime * midVelocity / 2.0d + x0 - goal) * k - midVelocity * c) / m * innerLoopTime;
                float newVelocity = this.velocity = startVelocity + (float) deltaVelocity;
                float newPosition = startPosition + (float) ((deltaVelocity / 2.0d + v0) * innerLoopTime);
                this.position = newPosition;
                int flags = this.bounceFlags;
                if (flags > 0) {
                    // Bit 1 reflects the spring at 0: a position of -0.1 becomes 0.1, and the
                    // velocity is reversed.
                    if (newPosition < 0.0f && (flags & 1) == 1) {
                        this.position = -newPosition;
                        this.velocity = -newVelocity;
                    }
                    float current = this.position;
                    // Bit 2 reflects at 1: a position of 1.2 becomes 0.8, and the velocity is
                    // reversed.
                    if (current > 1.0f && (flags & 2) == 2) {
                        this.position = 2.0f - current;
                        this.velocity = -this.velocity;
                    }
                }
            }
        }
        this.lastTime = time;
        // Snapping to target once at rest keeps the returned value exactly on target, not just
        // close to it.
        if (isAtRest()) {
            this.position = (float) this.target;
        }
        return this.position;
    }
}
