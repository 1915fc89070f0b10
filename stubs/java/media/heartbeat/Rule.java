// Part of the Adobe media heartbeat SDK (not served): a command runs only when the condition gives
// the expected answer; otherwise the message says why it was rejected.
package media.heartbeat;

public class Rule {
    final Condition condition;
    final boolean expected;
    final String message;

    Rule(Condition condition, boolean expected, String message) {
        this.condition = condition;
        this.expected = expected;
        this.message = message;
    }
}
