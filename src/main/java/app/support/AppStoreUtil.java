/*
 * Opens the store page for the running app when some activity can handle the market URI, and
 * otherwise runs a caller-supplied fallback. It also gathers scrollable semantics nodes into a
 * candidate list. That search is a depth-first walk over an explicit stack, and it recurses only
 * into nodes that can scroll, so depth counts nested scroll containers rather than tree levels.
 */
package app.support;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.collections.GrowableArray;
import app.functions2.Transform2;
import app.layout.StateOps;
import app.node.LayoutCoordinator;
import app.semantics.AccessNode;
import app.semantics.NodeActions;
import app.semantics.NodeChecks;
import app.semantics.NodeProperties;
import app.semantics.PropertyKey;
import app.semantics.ScrollRange;

import java.util.List;

public abstract class AppStoreUtil {
    public static final void openPlayStore(final Context context, final app.functions2.Producer0 showGooglePlayUnavailableDialog) {
        app.checks.NullCheck.checkParameter(context, "context");
        app.checks.NullCheck.checkParameter(showGooglePlayUnavailableDialog, "showGooglePlayUnavailableDialog");
        final String packageName = context.getPackageName();
        app.checks.NullCheck.checkExpression(packageName, "getPackageName(...)");
        // The store id is the package name passed through TextReplace.replace with ".develop" and
        // an empty string; this URI is built only to ask the package manager whether any activity
        // handles it.
        final Uri storeUri = Uri.parse("market://details?id=".concat(app.strings.TextReplace.replace(packageName, ".develop", "")));
        // resolveActivity returns null when no installed activity accepts the VIEW intent, which
        // sends control to the fallback rather than to startActivity.
        if (new Intent("android.intent.action.VIEW", storeUri).resolveActivity(context.getPackageManager()) != null) {
            final String currentPackage = context.getPackageName();
            app.checks.NullCheck.checkNotNull(currentPackage);
            // The launched intent uses the same URI, rebuilt from a fresh package-name read.
            final Uri launchUri = Uri.parse("market://details?id=".concat(app.strings.TextReplace.replace(currentPackage, ".develop", "")));
            final Intent intent = new Intent("android.intent.action.VIEW", launchUri);
            context.startActivity(intent);
            return;
        }
        showGooglePlayUnavailableDialog.produce();
    }

    /**
     * Children are appended in the order childNodes returns them and popped from the end, so the
     * last child is visited first.
     */
    public static final void collectScrollableNodes(final AccessNode root, final int depth, final app.capture.CandidateList candidates) {
        final GrowableArray stack = new GrowableArray(new AccessNode[16]);
        List list = root.childNodes(false, false);
        while (true) {
            stack.addAll(stack.size, list);
            while (true) {
                // An empty stack ends this call; a recursive call then returns to its caller's
                // loop.
                if (stack.size == 0) {
                    return;
                }
                final AccessNode node = (AccessNode) stack.removeAt(stack.size - 1);
                final boolean hidden = NodeChecks.isHidden(node);
                final app.semantics.NodeConfig config = node.config;
                final app.index.PropertyMap properties = config.properties;
                // Hidden or excluded nodes fall through to the next pop, so their whole subtree is
                // skipped.
                if (!hidden && !properties.containsKey(NodeProperties.excluded)) {
                    final LayoutCoordinator coordinator = node.findCoordinator();
                    if (coordinator == null) {
                        // Every visible, included node must have a layout coordinator, since its
                        // bounds are measured through it.
                        throw app.errors.ErrorFactory.stateError("Expected semantics node to have a coordinator.");
                    }
                    final app.geometry.IntBounds bounds = app.chat.RectMath.toIntBounds(StateOps.bounds(coordinator, true));
                    // Zero or negative width or height, e.g. left 10 and right 10, skips the node
                    // and its subtree.
                    if (bounds.left >= bounds.right || bounds.top >= bounds.bottom) {
                        continue;
                    }
                    final PropertyKey scrollKey = NodeActions.scrollAction;
                    final Object scrollValue = config.properties.get(scrollKey);
                    final Object none = null;
                    Object action;
                    if ((action = scrollValue) == null) {
                        action = null;
                    }
                    final Transform2 scrollBy = (Transform2)action;
                    final Object rangeValue = properties.get(NodeProperties.scrollRange);
                    Object rangeObject = none;
                    if (rangeValue != null) {
                        rangeObject = rangeValue;
                    }
                    final ScrollRange range = (ScrollRange)rangeObject;
                    // A node counts as scrollable only with both a scroll action and a range whose
                    // max value is above zero; a max of 0 leaves it a plain container.
                    if (scrollBy != null && range != null && ((Number)range.maxValue.produce()).floatValue() > 0.0f) {
                        final int childDepth = depth + 1;
                        candidates.add(new app.capture.ScrollCandidate(node, childDepth, bounds, coordinator));
                        // The candidate's subtree is searched by recursion one level deeper, not
                        // through this stack, so its children are not pushed here.
                        collectScrollableNodes(node, childDepth, candidates);
                        continue;
                    }
                    // For a non-scrollable node the break returns to the outer loop, which appends
                    // these children to the stack.
                    list = node.childNodes(false, false);
                    break;
                }
            }
        }
    }
}
