/*
 * Wraps one of three composable content actions in a Transform2 whose apply receives a composer
 * and change flags and picks the action by kind. Kind 0 draws surface content from a style, a
 * modifier and the long value. Kind 1 provides the theme's default text style around scoped
 * content. Any other kind provides tinted content with a given text appearance. What first and
 * second hold depends on kind, so the constructor used must match the kind, and every branch
 * returns Unit.a.
 */
package app.tasks2;

import app.compose.ChangeFlags;
import app.compose.UiComposer;

import app.content.ContentLambda;

import app.functions2.Transform2;

import app.lambdas.ComposableBlock;
import app.lambdas.ComposableBlocks;

import app.lang.Unit;

import app.layout.UiModifier;

import app.scopes.ContentScope;

import app.surface.SurfaceStyle;

import app.text.TextAppearance;

import app.textstyle.StyledContent;
import app.textstyle.TintedContent;

import app.theme.TextStyles;
import app.theme.ThemeLocals;

public final class ScopedAction implements Transform2 {

	public final int kind;
	public final long value;
	public final Object first;
	public final Object second;

	/**
	 * first and second are cast according to kind, so a mismatched kind and argument pair fails
	 * with ClassCastException when apply runs, not at construction.
	 */
	@Override
	public final Object apply(Object composerObject, Object flagsObject) {
		switch(this.kind) {
			case 0: {
				SurfaceStyle style = (SurfaceStyle)this.first;
				UiModifier modifier = (UiModifier)this.second;
				UiComposer composer = (UiComposer)composerObject;
				// Kind 0 ignores flagsObject and gives SurfaceContent a fixed
				// ChangeFlags.update(1) value.
				int flags = ChangeFlags.update(1);
				SurfaceContent.draw(style, modifier, this.value, composer, flags);
				return Unit.a;
			}
			case 1: {
				ContentScope scope = (ContentScope)this.first;
				ComposableBlock content = (ComposableBlock)this.second;
				UiComposer composer = (UiComposer)composerObject;
				int changed = (Integer)flagsObject;
				// shouldExecute gets bit 0 of changed and whether the low two bits differ from 2.
				// For example, changed 2 gives 0 and false, and changed 3 gives 1 and true; when
				// it declines, the group is skipped with skipGroup.
				if(composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
					TextAppearance style = ((TextStyles)composer.consume(ThemeLocals.textStyles)).defaultStyle;
					ComposableBlock block = ComposableBlocks.create(417635459, new ContentLambda(13, scope, content), composer);
					StyledContent.provide(this.value, style, block, composer, 384);
				}
				else {
					composer.skipGroup();
				}
				return Unit.a;
			}
			default: {
				TextAppearance style = (TextAppearance)this.first;
				Transform2 content = (Transform2)this.second;
				UiComposer composer = (UiComposer)composerObject;
				int changed = (Integer)flagsObject;
				if(composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
					TintedContent.provide(this.value, style, content, composer, 0);
				}
				else {
					composer.skipGroup();
				}
				return Unit.a;
			}
		}
	}

	public ScopedAction(long value, Object first, Transform2 second, int kind) {
		this.kind = kind;
		this.value = value;
		this.first = first;
		this.second = second;
	}

	/**
	 * Always builds kind 0; the flags argument is not stored.
	 */
	public ScopedAction(SurfaceStyle style, UiModifier modifier, long value, int flags) {
		this.kind = 0;
		this.first = style;
		this.second = modifier;
		this.value = value;
	}
}
