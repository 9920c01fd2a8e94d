// Stand-in for the BadgeView library (q.rorbin.badgeview), which no registry here serves.
// Written from the callers (MistakesActivity): Badge is the chainable type that
// QBadgeView.bindTarget returns; its setters set the number (-1 a plain dot), the text colour
// and size, the corner of the target (gravity), the background colour and the offset from it.
package q.rorbin.badgeview;

public interface Badge {

    Badge setBadgeNumber(int badgeNum);

    Badge setBadgeTextColor(int color);

    Badge setBadgeTextSize(float size, boolean isSpValue);

    Badge setBadgeGravity(int gravity);

    Badge setBadgeBackgroundColor(int color);

    Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue);
}
