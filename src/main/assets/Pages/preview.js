// The preview page's script. The app drives it through javascript: calls, one text element
// (TextId<n>) at a time; see createTextContainer, the set* style calls, AnimateByAndDelayTime and
// StartTest. A tap on the text calls JSInterface.ShowTextDialog().
var texts = {};
var current = null;
var delayAll = 1;

function stage() {
    return document.getElementById('stage');
}

function text(id) {
    if (id === undefined || id === null) {
        if (current === null) {
            createTextContainer('TextId1');
        }
        return current;
    }
    if (!texts[id]) {
        createTextContainer(id);
    }
    return texts[id];
}

function createTextContainer(id) {
    var old = document.querySelectorAll('.textContainer');
    for (var i = 0; i < old.length; i++) {
        old[i].parentNode.removeChild(old[i]);
    }
    var el = document.createElement('div');
    el.id = id;
    el.className = 'textContainer';
    el.addEventListener('click', function () {
        if (window.JSInterface && JSInterface.ShowTextDialog) {
            JSInterface.ShowTextDialog();
        }
    });
    stage().appendChild(el);
    texts = {};
    texts[id] = current = { id: id, el: el, noSplit: false, plan: null, running: [], timers: [] };
}

function setDelayAllAnimation(factor) {
    delayAll = Number(factor) || 1;
}

function scrollBy0_0() {
    window.scrollTo(0, 0);
}

function setLanguageDirection(id, lang, complex) {
    var t = text(id);
    t.el.dir = lang === 'Ar' ? 'rtl' : 'ltr';
    t.noSplit = String(complex).toUpperCase() === 'TRUE';
}

// Colours come as hex without '#': RRGGBB, or AARRGGBB from the colour pickers.
function color(hex) {
    hex = String(hex).replace('#', '');
    if (hex.length === 8) {
        var a = parseInt(hex.substr(0, 2), 16) / 255;
        return 'rgba(' + parseInt(hex.substr(2, 2), 16) + ',' + parseInt(hex.substr(4, 2), 16) + ','
            + parseInt(hex.substr(6, 2), 16) + ',' + a.toFixed(3) + ')';
    }
    return '#' + hex;
}

// The background calls also come without the id (one argument fewer) from the export button.
function lastArg(args) {
    return args[args.length - 1];
}

function resetBackground() {
    var s = stage();
    s.className = '';
    s.style.background = '';
    s.style.backgroundImage = '';
    return s;
}

function setBackgroundColor() {
    resetBackground().style.background = color(lastArg(arguments));
}

function setBackgroundImage() {
    var s = resetBackground();
    s.style.backgroundImage = "url('" + lastArg(arguments) + "')";
    s.style.backgroundSize = 'cover';
}

function setBackgroundCSS() {
    resetBackground().className = lastArg(arguments);
}

function setBackgroundTransparent() {
    resetBackground().style.background = 'transparent';
}

// (id, size, bold, italic, underline, transform, align, family), or the same without the id in
// the order (bold, italic, underline, align, transform, size, family).
function setFontStyle() {
    var a = arguments;
    var t, size, bold, italic, underline, transform, align, family;
    if (a.length >= 8) {
        t = text(a[0]); size = a[1]; bold = a[2]; italic = a[3]; underline = a[4]; transform = a[5]; align = a[6]; family = a[7];
    } else {
        t = text(); bold = a[0]; italic = a[1]; underline = a[2]; align = a[3]; transform = a[4]; size = a[5]; family = a[6];
    }
    var s = t.el.style;
    s.fontSize = Number(size) + 'px';
    s.fontWeight = String(bold).toLowerCase() === 'bold' ? 'bold' : 'normal';
    s.fontStyle = String(italic).toLowerCase() === 'italic' ? 'italic' : 'normal';
    s.textDecoration = String(underline).toLowerCase() === 'none' ? 'none' : String(underline).toLowerCase();
    var tr = String(transform).toLowerCase();
    s.textTransform = (tr === 'uppercase' || tr === 'lowercase' || tr === 'capitalize') ? tr : 'none';
    s.textAlign = String(align).toLowerCase();
    s.fontFamily = "'" + family + "'";
}

// (id, lang, rtl, html, styleType, cssClass or 'null', colour), or without the id, language and
// direction, with the animation class last: (html, styleType, cssClass, colour, animationClass).
function setAndAnimateText() {
    var a = arguments;
    var t, html, type, css, hex, legacyClass = null;
    if (a.length >= 7) {
        t = text(a[0]); html = a[3]; type = a[4]; css = a[5]; hex = a[6];
    } else {
        t = text(); html = a[0]; type = a[1]; css = a[2]; hex = a[3]; legacyClass = a[4];
    }
    stop(t);
    t.el.innerHTML = html;
    t.html = html;
    t.el.className = 'textContainer';
    t.el.style.color = '';
    if (String(type).toUpperCase() === 'CSS' && css && css !== 'null') {
        t.el.className += ' ' + css;
    } else {
        t.el.style.color = color(hex);
    }
    if (legacyClass) {
        t.plan = { loop: true, inn: { cls: legacyClass, delay: 0, duration: 3000, by: 'Letter', inter: 1, repeat: 1000 } };
    }
}

function setTextMarginParm(id, top, bottom, left, right) {
    var step = 5;
    text(id).el.style.margin = (top * step) + 'px ' + (right * step) + 'px ' + (bottom * step) + 'px ' + (left * step) + 'px';
}

function setTextLineSpaceParm(id, space) {
    text(id).el.style.lineHeight = (120 + Number(space)) + '%';
}

function setTextRotationParm(id, degrees) {
    text(id).el.style.transform = 'rotate(' + Number(degrees) + 'deg)';
}

// The animation plan. 19 arguments (one text): id, lang, rtl, In class, time, delay until repeat,
// letter/word/all, then unused slots; it repeats. 18 arguments (slides): id, lang, rtl, then the
// In, emphasis and Out groups of class, delay, duration, letter/word/all and overlap (1 to 4).
// 2 arguments (export button): class and time; this form plays at once.
function AnimateByAndDelayTime() {
    var a = arguments;
    var t;
    if (a.length === 19) {
        t = text(a[0]);
        t.plan = { loop: true, inn: { cls: a[3], delay: 0, duration: Number(a[4]), by: a[6], inter: 1, repeat: Number(a[5]) } };
    } else if (a.length >= 18) {
        t = text(a[0]);
        t.plan = {
            loop: false,
            inn: group(a, 3),
            em: group(a, 8),
            out: group(a, 13)
        };
    } else {
        t = text();
        t.plan = { loop: true, inn: { cls: a[0], delay: 0, duration: Number(a[1]), by: 'Letter', inter: 1, repeat: 1000 } };
        StartTest(t.id);
    }
}

function group(a, i) {
    return { cls: a[i], delay: Number(a[i + 1]), duration: Number(a[i + 2]), by: a[i + 3], inter: Number(a[i + 4]) || 1 };
}

function StartTest(id) {
    var t = text(id);
    stop(t);
    if (!t.plan) {
        return;
    }
    var inn = t.plan.inn;
    if (t.plan.loop) {
        var cycle = function () {
            run(t, inn, 'in');
            t.timers.push(setTimeout(cycle, inn.duration + Math.max(inn.repeat, 0) + 500));
        };
        cycle();
        return;
    }
    // The in-animation waits out the delay on its first frame, so the text stays hidden until then.
    run(t, inn, 'in', inn.delay * delayAll);
    var em = t.plan.em;
    if (em && em.cls && em.cls !== 'null') {
        t.timers.push(setTimeout(function () { run(t, em, 'em'); }, inn.delay * delayAll + inn.duration + em.delay));
    }
}

function changeAnimationEmphysizeOut(id, mode, inClass, outClass) {
    var t = text(id);
    var out = t.plan && t.plan.out ? t.plan.out : { duration: 1000, by: 'Letter', inter: 1 };
    var cls = outClass && outClass !== 'null' ? outClass : out.cls;
    if (!cls || cls === 'null') {
        return;
    }
    stop(t);
    run(t, { cls: cls, duration: out.duration, by: out.by, inter: out.inter }, 'out');
}

function removeAnimationInOnFinished(id, inClass, outClass) {
    stop(text(id));
}

function stop(t) {
    t.timers.forEach(clearTimeout);
    t.timers = [];
    t.running.forEach(function (anim) { anim.cancel(); });
    t.running = [];
}

// Splits the text into the animated units: letters, words or the whole text. Complex scripts are
// never split into letters.
function units(t, by) {
    var el = t.el;
    el.innerHTML = t.html || el.innerHTML;
    by = String(by).toUpperCase();
    if (by === 'ALL' || (by === 'LETTER' && t.noSplit)) {
        return [el];
    }
    var result = [];
    var nodes = Array.prototype.slice.call(el.childNodes);
    nodes.forEach(function (node) {
        if (node.nodeType !== 3) {
            return;
        }
        var parts = by === 'WORD' ? node.textContent.split(/(\s+)/) : Array.from(node.textContent);
        var fragment = document.createDocumentFragment();
        parts.forEach(function (part) {
            if (part === '') {
                return;
            }
            var span = document.createElement('span');
            span.textContent = part;
            fragment.appendChild(span);
            if (part.trim() !== '') {
                result.push(span);
            }
        });
        el.replaceChild(fragment, node);
    });
    return result.length ? result : [el];
}

function run(t, step, phase, start) {
    var list = units(t, step.by || 'Letter');
    var n = list.length;
    var total = Math.max(step.duration || 1000, 100);
    var each, gap;
    if (t.plan && t.plan.loop) {
        each = Math.min(total, 800);
        gap = n > 1 ? (total - each) / (n - 1) : 0;
    } else {
        var overlap = Math.max(step.inter || 1, 1);
        each = total / (1 + (n - 1) / overlap);
        gap = each / overlap;
    }
    var frames = keyframes(step.cls, phase);
    list.forEach(function (unit, i) {
        if (unit.animate) {
            t.running.push(unit.animate(frames, {
                duration: each, delay: (start || 0) + i * gap * delayAll, fill: phase === 'em' ? 'none' : 'both', easing: 'ease-out'
            }));
        }
    });
}

// The keyframes of an animation class, picked by the words in its name: fade, zoom or scale,
// slide and its direction, rotate, flip, swing, blur, bounce; names with "out" take the text out,
// names with "in" (and the door, push-release, elevate and roll-from ones) bring it in, the others
// (shake, beat, jump...) move it and put it back.
function keyframes(cls, phase) {
    var name = String(cls).replace(/cssanimation|sequence/g, '').trim();
    var lower = name.toLowerCase();
    var kind = /out/.test(lower) ? 'out' : (/(^|-)in(-|$)/.test(lower) || /In([A-Z]|$)/.test(name)
        || /door|pushrelease|elevate|rollfrom/.test(lower)) ? 'in' : 'em';
    if (phase === 'out') {
        kind = 'out';
    } else if (phase === 'in' && kind === 'out') {
        kind = 'in';
    }
    if (kind === 'em') {
        return emphasis(lower);
    }
    var d = 60, x = 0, y = 0, scale = '', rotate = '', blur = 'none';
    if (/left|-l\b|bl|tl/.test(lower)) { x = -d; }
    if (/right|-r\b|br|tr/.test(lower)) { x = d; }
    if (/top|down|tl|tr/.test(lower)) { y = -d; }
    if (/bottom|up|rain|bl|br/.test(lower)) { y = d; }
    if (/zoom|scale|magnify|pop|fwd|jolt/.test(lower)) { scale = ' scale(0.2)'; }
    if (/bck/.test(lower)) { scale = ' scale(2)'; }
    if (/hor/.test(lower) && /scale|slit|flip|rotate/.test(lower)) { scale = ' scaleX(0)'; }
    if (/ver/.test(lower) && /scale|slit|flip|rotate/.test(lower)) { scale = ' scaleY(0)'; }
    if (/rotate|spin|swirl|roll|skate/.test(lower)) { rotate = /ccw|left/.test(lower) ? ' rotate(360deg)' : ' rotate(-360deg)'; }
    if (/flip|door|elevate/.test(lower)) { rotate = ' rotateY(90deg)'; }
    if (/swing|kick/.test(lower)) { rotate = ' rotateX(-100deg)'; }
    if (/blur|slit|flicker/.test(lower)) { blur = 'blur(12px)'; }
    var hidden = { opacity: 0, transform: 'translate(' + x + 'px,' + y + 'px)' + scale + rotate, filter: blur };
    var shown = { opacity: 1, transform: 'none', filter: 'none' };
    var frames = [hidden, shown];
    if (/bounce|jump|drop|abound/.test(lower)) {
        frames = [hidden, { opacity: 1, transform: 'translate(' + (-x / 4) + 'px,' + (-y / 4 - 8) + 'px)', filter: 'none', offset: 0.7 }, shown];
    }
    return kind === 'out' ? frames.slice().reverse().map(function (f, i, all) {
        var copy = {};
        for (var k in f) { copy[k] = k === 'offset' ? 1 - f[k] : f[k]; }
        return copy;
    }) : frames;
}

function emphasis(lower) {
    if (/horizontal|skatex|shake/.test(lower)) {
        return [{ transform: 'none' }, { transform: 'translateX(-8px)' }, { transform: 'translateX(8px)' }, { transform: 'none' }];
    }
    if (/vertical|skatey|tremble/.test(lower)) {
        return [{ transform: 'none' }, { transform: 'translateY(-6px)' }, { transform: 'translateY(6px)' }, { transform: 'none' }];
    }
    if (/jump|bounce|peek|raindrop/.test(lower)) {
        return [{ transform: 'none' }, { transform: 'translateY(-16px)' }, { transform: 'none' }];
    }
    if (/wave|snake|crazy|mad|dance|rencontre/.test(lower)) {
        return [{ transform: 'none' }, { transform: 'rotate(-12deg)' }, { transform: 'rotate(12deg)' }, { transform: 'none' }];
    }
    return [{ transform: 'none' }, { transform: 'scale(1.35)' }, { transform: 'none' }];
}
